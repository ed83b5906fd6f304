/*
 * Checks a prebook form before saving. A missing vehicle type yields a warning, and each draft
 * address without coordinates gets an inline error. If both checks pass, the form is marked
 * loading and clearFormErrors is launched; otherwise notifyBookingDraft is launched with the
 * draft.
 */
package prebook

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.ViewModelStrings


/**
 * The receiver is cast to PrebookFormViewModel on each invoke, so any other receiver throws
 * ClassCastException.
 */
class RequestSaveFunction(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as PrebookFormViewModel
        // 1 when no vehicle type is selected yet
        val warningCase: Int = if (viewModel.selectedVehicleType == null) 1 else 0
        val warning: String? = when (warningCase) {
            1 -> {
                ViewModelStrings.getFormattedString(viewModel, com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_vehicle_type_inline_warning, viewModel.vehicleType?.name ?: "")
            }
            0 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val addressErrors = viewModel.addressErrors
        // The map is cleared first so that errors from an earlier attempt don't block this one.
        // For example, with three addresses where only the second lacks coordinates, one entry
        // keyed by its id remains and the save is skipped.
        addressErrors.clear()
        val draft = viewModel.bookingDraft
        if (draft != null) {
            val addresses = draft.addresses
            if (addresses != null) {
                for (item in addresses) {
                    if (item.coordinates == null) {
                        addressErrors.put(
                            item.id,
                            ViewModelStrings.getString(viewModel, com.haulmont.sherlock.mobile.client.cabssmart.R.string.generic_form_inline_error_message)
                        )
                    }
                }
            }
        }
        viewModel.vehicleTypeWarning.postValue(warning)
        // Saves only without a vehicle type warning and with coordinates for every address
        if (warning == null && addressErrors.isEmpty()) {
            val formState = viewModel.formState
            // When formState has no value, copy is skipped and null is posted.
            formState.postValue(formState.value?.copy(isLoading = true, isActionEnabled = false, error = null))
            viewModel.viewModelScope.launch(Dispatchers.IO, block = clearFormErrors(viewModel))
        } else {
            val currentDraft = viewModel.bookingDraft
            if (currentDraft != null) {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = notifyBookingDraft(viewModel, currentDraft))
            }
        }
    }
}
