/*
 * Holds the address chosen in the add-favourite flow and saves it as a favourite of the given type
 * and name through requestFavourite. On success it sets isFavouriteAdded to true; a failure uses
 * FavouriteAddFailureEvent.
 */
package pq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dialog.events.FavouriteAddFailureEvent
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.screens.favourites.requestFavourite
import model.AddressSuggestion
import repository.FavouritesRepository

/** The add-favourite flow's state: the address chosen, then the favourite stored. */
class FavouriteViewModel(
    application: Application,
    private val favouritesRepository: FavouritesRepository,
) : BaseViewModel(application) {

    /**
     * Set by the flow before addFavourite is called; while it is null, addFavourite does nothing.
     */
    var address: AddressSuggestion? = null
    val isFavouriteAdded = MutableLiveData(false)

    fun load() = initUi(SCREEN_CONTENT)

    fun addFavourite(type: DomainFavouriteType, name: String) {
        // Copying the property to a local keeps it non-null inside the lambda, because a mutable
        // property cannot be smart cast.
        val address = address ?: return
        // Only the suggestion's description text is stored as the favourite's address.
        requestFavourite(null, FavouriteAddFailureEvent, { favouritesRepository.saveFavourite(type, name, address.description) }) {
            // LiveData.setValue must run on the main thread, so this callback must run there too.
            isFavouriteAdded.value = true
        }
    }
}
