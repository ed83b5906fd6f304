/*
 * Holds the favourite being edited and its name as Compose state. initEditFavouriteState must run
 * first, since saveFavourite and deleteFavourite do nothing while favourite is null. Both hand
 * their repository call to requestFavourite with a loader input and a failure event, and the last
 * block they give it calls done. done posts the outcome on isFavouriteSaved and goes back through
 * onBackCallback. requestDelete only publishes the favourite on isFavouriteDeleteConfirmed, so the
 * screen asks and then calls deleteFavourite.
 */
package qq

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import app.dialog.events.FavouriteDeleteFailureEvent
import app.dialog.events.FavouriteSaveFailureEvent
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.DeleteFavouriteLoaderInput
import com.belronex.passengerapp.presentation.base.SaveFavouriteLoaderInput
import com.belronex.passengerapp.presentation.screens.favourites.requestFavourite
import repository.FavouritesRepository

/** What the edit screen is done with; data is the event. */
class EditFavouriteDone(val data: Any?)

/**
 * Put into EditFavouriteDone.data to tell a rename from a delete.
 */
object FavouriteSavedEvent
object FavouriteDeletedEvent

/**
 * The edit screen: the favourite's name, saved or deleted in the back end; when done it goes back.
 */
class EditFavouriteViewModel(
    application: Application,
    private val favouritesRepository: FavouritesRepository,
    private val onBackCallback: () -> Unit,
) : BaseViewModel(application) {

    val isFavouriteSaved = MutableLiveData<EditFavouriteDone>()
    val isFavouriteDeleteConfirmed = MutableLiveData<EditFavouriteDone>()

    var favourite: DomainFavourite? = null
        private set
    var name by mutableStateOf("")

    /** Changed each time the name field is to take the focus. */
    var nameFieldFocus by mutableIntStateOf(0)
        private set

    fun initEditFavouriteState(favourite: DomainFavourite) {
        this.favourite = favourite
        name = favourite.name
    }

    fun setFavouriteNameFieldFocus() {
        // Each call gives a new value, so asking for the focus twice still counts as a change: 0,
        // then 1, then 2.
        nameFieldFocus++
    }

    fun saveFavourite() {
        val favourite = favourite ?: return
        // Read once, so edits typed while the request runs do not change what is sent.
        val name = name
        requestFavourite(SaveFavouriteLoaderInput, FavouriteSaveFailureEvent, { favouritesRepository.renameFavourite(favourite, name) }) {
            done(FavouriteSavedEvent)
        }
    }

    /** Asks before deleting. */
    fun requestDelete() {
        isFavouriteDeleteConfirmed.value = EditFavouriteDone(favourite)
    }

    fun deleteFavourite() {
        val favourite = favourite ?: return
        requestFavourite(DeleteFavouriteLoaderInput, FavouriteDeleteFailureEvent, { favouritesRepository.deleteFavourite(favourite) }) {
            done(FavouriteDeletedEvent)
        }
    }

    private fun done(event: Any) {
        isFavouriteSaved.value = EditFavouriteDone(event)
        onBackCallback()
    }
}
