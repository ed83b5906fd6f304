package historylist

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import backend.Trip
import backend.TripStatus
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R
import extensions.getString
import navigation.BackNavigator
import uistate.HistoryListUiState

/**
 * The passenger's trips in three pages: upcoming prebookings, completed trips and cancelled bookings.
 */
class HistoryListViewModel(
    application: Application,
    private val repository: HistoryRepository,
) : BaseViewModel(application) {

    val uiState = MutableLiveData<HistoryListUiState>()
    var isInitialized = false

    val firstList = HistoryList(TripStatus.PREBOOKED)
    val secondList = HistoryList(TripStatus.FINISHED)
    val thirdList = HistoryList(TripStatus.CANCELLED)
    private val lists = listOf(firstList, secondList, thirdList)

    val pageCount get() = lists.size
    val pages = MutableLiveData(
        listOf(R.string.history_page_upcoming, R.string.history_page_completed, R.string.history_page_cancelled)
            .map { HistoryPage(getString(it)) }
    )
    var currentPage by mutableIntStateOf(0)

    /** Loads page [index] from the back end, unless it is loaded already. */
    fun loadPage(index: Int) {
        if (pages.value!![index].data != null) return
        processResult(repository.getTrips(), false) { trips ->
            val list = lists[index].apply { this.trips = trips.filter { it.status == status } }
            pages.value = pages.value!!.toMutableList().also { it[index] = it[index].copy(data = list) }
        }
    }

    /** Shows page [index], loading it when it is opened the first time. */
    fun openPage(index: Int) {
        currentPage = index
        loadPage(index)
        onResumed()
    }

    /** Attaches the shown page's callback. */
    fun onResumed() {
        pages.value?.get(currentPage)?.data?.let { it.callback = it.listener }
    }

    override fun onBackPressed() = BackNavigator(getApplication())()

    /** Starts [screen] for [trip]. */
    fun openTrip(screen: Pair<String, String>, trip: Trip) = getApplication<Application>().let {
        it.startActivity(Intent().setClassName(it, screen.first).putExtra(screen.second, trip.id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The screens a trip opens: the activity's class name, and the extra it reads the trip's id from. */
        val PREBOOK_SCREEN = "prebook.PrebookActivity" to "prebooking_id"
        val TIP_SCREEN = "app.ui.tips.TipsActivity" to "tripId"
    }
}
