package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import model.AddressSuggestion

/**
 * The address screen's state, read by its binding: loading, no results, an error, and the suggestions
 * (shown only while enabled and not empty).
 */
class AddressViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val loading = MutableLiveData(false)
    /** No address matches: the empty-list view shows. */
    @JvmField val empty = emptyAddressListVisible
    /** The search failed, or the screen state is an error: the generic error view shows. */
    @JvmField val error = genericErrorVisible
    @JvmField val suggestionsEnabled = MutableLiveData(false)
    @JvmField val suggestions = MutableLiveData<List<AddressSuggestion>>(emptyList())
}
