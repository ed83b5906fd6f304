package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AddressSuggestion
import places.PlacesClient

/**
 * The address screen's state, read by its binding: loading, no results, an error, and the suggestions
 * (shown only while enabled and not empty).
 */
class AddressViewModel @JvmOverloads constructor(
    application: Application,
    private val places: PlacesClient = (application as PassengerApplication).places,
) : BaseViewModel(application) {
    @JvmField val loading = MutableLiveData(false)
    /** No address matches: the empty-list view shows. */
    @JvmField val empty = emptyAddressListVisible
    /** The search failed, or the screen state is an error: the generic error view shows. */
    @JvmField val error = genericErrorVisible
    @JvmField val suggestionsEnabled = MutableLiveData(false)
    @JvmField val suggestions = MutableLiveData<List<AddressSuggestion>>(emptyList())

    private var searchJob: Job? = null

    /** Looks the typed text up in the places service; only the latest search shows its result. */
    fun search(query: String) {
        searchJob?.cancel()
        suggestionsEnabled.value = query.isNotBlank()
        loading.value = query.isNotBlank()
        searchJob = viewModelScope.launch {
            val found = runCatching {
                if (query.isBlank()) emptyList() else withContext(Dispatchers.IO) { places.findPlaces(query) }
            }
            ensureActive()
            loading.value = false
            error.value = found.isFailure
            updateScreenState(if (found.isFailure) SCREEN_ERROR else SCREEN_CONTENT)
            suggestions.value = found.getOrDefault(emptyList()).map(::AddressSuggestion)
            empty.value = query.isNotBlank() && found.getOrNull()?.isEmpty() == true
        }
    }
}
