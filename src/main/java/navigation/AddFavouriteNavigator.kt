/*
 * Starts the add-favourite flow activity and passes the destination's type as an extra under
 * EXTRA_TYPE.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity
import destinations.FavouritesDestination

/** Opens the add-favourite flow for the destination's type. */
class AddFavouriteNavigator(private val context: Context) : (FavouritesDestination.AddFavourite) -> Unit {
    override fun invoke(destination: FavouritesDestination.AddFavourite) {
        // The new-task flag lets the activity start from a context that is not an Activity, which
        // Android otherwise refuses.
        context.startActivity(
            Intent(context, AddFavouriteFlowActivity::class.java)
                .putExtra(EXTRA_TYPE, destination.type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        /**
         * Intent extra key that carries the favourite type.
         */
        const val EXTRA_TYPE = "favourite_type"
    }
}
