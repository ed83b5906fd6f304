/*
 * A dialog callback that holds the list fragment and the favourite to remove. When invoked, it
 * runs the delete through requestFavourite, together with the delete loader input and the failure
 * event, and passes the list refresh as the final block.
 */
package favouriteslist

import app.dialog.events.FavouriteDeleteFailureEvent
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.base.DeleteFavouriteLoaderInput
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListFragment
import com.belronex.passengerapp.presentation.screens.favourites.requestFavourite

/** The remove dialog's Delete: deletes the favourite in the back end, then refreshes the list. */
class ConfirmDeleteFavouriteCallback(
    private val fragment: FavouritesListFragment,
    private val favourite: DomainFavourite,
) : () -> Unit {
    override fun invoke() {
        // Resolved at tap time, so the fragment must still be attached to an activity whose
        // application is a PassengerApplication, or this line throws.
        val repository = (fragment.requireActivity().application as PassengerApplication).favouritesRepository
        val viewModel = fragment.viewModel
        // The view model is taken from the fragment when the tap happens, so the refresh reaches
        // the list that is currently shown.
        viewModel.requestFavourite(DeleteFavouriteLoaderInput, FavouriteDeleteFailureEvent, { repository.deleteFavourite(favourite) }) {
            viewModel.refresh()
        }
    }
}
