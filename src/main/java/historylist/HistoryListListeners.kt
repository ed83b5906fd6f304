package historylist

import backend.Trip
import historylist.HistoryListViewModel.Companion.PREBOOK_SCREEN
import historylist.HistoryListViewModel.Companion.TIP_SCREEN

/** The toolbar's back arrow: closes the history. */
class HistoryListBackListener(private val viewModel: HistoryListViewModel) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}

/** A prebooking: opens its prebook screen. */
class FirstListListener(private val viewModel: HistoryListViewModel) : (Trip) -> Unit {
    override fun invoke(trip: Trip) = viewModel.openTrip(PREBOOK_SCREEN, trip)
}

/** A finished trip: opens its tip screen. */
class SecondListListener(private val viewModel: HistoryListViewModel) : (Trip) -> Unit {
    override fun invoke(trip: Trip) = viewModel.openTrip(TIP_SCREEN, trip)
}

/** A cancelled booking: opens its prebook screen, which shows its status. */
class ThirdListListener(private val viewModel: HistoryListViewModel) : (Trip) -> Unit {
    override fun invoke(trip: Trip) = viewModel.openTrip(PREBOOK_SCREEN, trip)
}
