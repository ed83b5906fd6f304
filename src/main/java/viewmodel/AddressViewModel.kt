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
    @JvmField val empty = MutableLiveData(false)
    @JvmField val error = MutableLiveData(false)
    @JvmField val suggestionsEnabled = MutableLiveData(false)
    @JvmField val suggestions = MutableLiveData<List<AddressSuggestion>>(emptyList())
}
