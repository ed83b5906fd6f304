/*
 * Navigates the manage-favourites nav host of the activity currently on top to the edit-favourite
 * destination, passing the favourite as generated navigation arguments.
 */
package navigation

import androidx.navigation.Navigation
import com.belronex.passengerapp.PassengerApplication
import com.haulmont.sherlock.mobile.client.cabssmart.R
import destinations.FavouritesDestination
import qq.EditFavouriteFragmentArgs

/** Opens the edit screen for the favourite in the manage-favourites flow in front. */
class EditFavouriteNavigator(private val application: PassengerApplication) : (FavouritesDestination.EditFavourite) -> Unit {
    override fun invoke(destination: FavouritesDestination.EditFavourite) {
        // With no current activity the navigation is silently dropped.
        val activity = application.currentActivity ?: return
        // findNavController throws IllegalStateException if the activity has no such view or that
        // view has no NavController.
        Navigation.findNavController(activity, R.id.activity_manage_favourites_flow_nav_host)
            .navigate(R.id.editFavouriteFragment, EditFavouriteFragmentArgs(destination.favourite).toBundle())
    }
}
