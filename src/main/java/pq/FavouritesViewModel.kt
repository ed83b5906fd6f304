/*
 * Shares the favourite picked for editing across the manage-favourites flow through
 * selectedFavourite, which starts with no value.
 */
package pq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.presentation.base.BaseViewModel

/** The manage-favourites flow's state: the favourite being edited. */
class FavouritesViewModel(application: Application) : BaseViewModel(application) {

    val selectedFavourite = MutableLiveData<DomainFavourite?>()

    fun load() = initUi(SCREEN_CONTENT)

    fun setSelectedFavourite(favourite: DomainFavourite) {
        // setValue requires the main thread.
        selectedFavourite.value = favourite
    }
}
