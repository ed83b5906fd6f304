package favouriteslist

import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel

/** When a load ends, the next refresh may start another. */
class RefreshCompletionHandler(private val viewModel: FavouritesListViewModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.refreshJob = null
    }
}
