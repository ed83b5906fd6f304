package prebook

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R
import kotlinx.coroutines.CoroutineScope
import livedata.Resource
import strings.ViewModelStrings
import uistate.FormUiState
import java.io.Serializable

data class Coordinates(val latitude: Double, val longitude: Double) : Serializable

data class DraftAddress(val id: Int, val text: String, val coordinates: Coordinates?) : Serializable

/** A prebooking not yet saved: its addresses, pickup first. */
data class BookingDraft(val addresses: List<DraftAddress>?) : Serializable

data class VehicleType(val name: String)

/** An address as the form shows it: with its inline error, if any. */
data class AddressField(val address: DraftAddress, val error: String?)

/**
 * The prebook form: the draft's addresses and the vehicle type; its save is RequestSaveFunction.
 */
class PrebookFormViewModel(application: Application, private val repository: PrebookRepository) : BaseViewModel(application) {

    /** The vehicle type the form offers. */
    val vehicleType: VehicleType? = VehicleType(ViewModelStrings.getString(this, R.string.prebook_vehicle_type_standard))
    var selectedVehicleType by mutableStateOf<VehicleType?>(null)
    var bookingDraft: BookingDraft? = null
        private set

    /** Inline errors by address id, filled by the save. */
    val addressErrors = mutableMapOf<Int, String>()
    val addressFields = MutableLiveData<List<AddressField>>()
    val vehicleTypeWarning = MutableLiveData<String?>()
    val formState = MutableLiveData(FormUiState(actionText = ViewModelStrings.getString(this, R.string.prebook_save), action = RequestSaveFunction(this)))

    /** The id of a saved prebooking, once. */
    val savedPrebooking = MutableLiveData<Resource<String>>()

    fun start(draft: BookingDraft?) {
        bookingDraft = draft
        draft?.let(::showDraft)
    }

    fun showDraft(draft: BookingDraft) {
        addressFields.postValue(draft.addresses.orEmpty().map { AddressField(it, addressErrors[it.id]) })
    }

    fun save() {
        val draft = bookingDraft
        val type = selectedVehicleType
        if (draft != null && type != null) processResult(repository.save(draft, type)) { savedPrebooking.postValue(Resource(it)) }
        formState.postValue(formState.value?.copy(isLoading = false, isActionEnabled = true))
    }
}

/** The work launched for a valid form: errors cleared on screen, then the save. */
fun clearFormErrors(viewModel: PrebookFormViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.bookingDraft?.let(viewModel::showDraft)
    viewModel.save()
}

/** The work launched for a form that is not valid: the draft on screen with its address errors. */
fun notifyBookingDraft(viewModel: PrebookFormViewModel, draft: BookingDraft): suspend CoroutineScope.() -> Unit = {
    viewModel.showDraft(draft)
}
