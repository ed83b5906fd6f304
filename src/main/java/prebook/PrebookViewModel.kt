/*
 * Loads one prebooking from the repository on the IO dispatcher and turns the result into a new
 * PrebookUiState, whose sheet follows the back end's status. load must run first, because it
 * stores the id that loaded, retry and cancel read. cancel marks the sheet as loading and asks the
 * repository to cancel. The block it hands to processResult re-reads the prebooking into a state
 * that shows the cancelled overlay.
 */
package prebook

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import overlay.OverlayUiState
import results.DataResult
import strings.ViewModelStrings

/**
 * One prebooking from the back end, its sheet, and cancelling it.
 */
class PrebookViewModel(application: Application, private val repository: PrebookRepository) : BaseViewModel(application) {

    val uiState = MutableLiveData(PrebookUiState())

    /** Set when the screen is to close. */
    val closed = MutableLiveData<Boolean>()
    /**
     * Empty until load runs; retry and cancel reuse it.
     */
    private var prebookingId = ""

    private val state get() = uiState.value ?: PrebookUiState()

    fun load(id: String) {
        prebookingId = id
        uiState.value = state.copy(screenStatus = RequestStatus.LOADING)
        viewModelScope.launch(Dispatchers.IO) { uiState.postValue(loaded(state)) }
    }

    /**
     * The status must match a PrebookBottomSheetState name exactly, such as CONFIRMED, because
     * valueOf throws for any other. An error keeps the old prebooking and sheet and only marks the
     * screen ERROR.
     */
    private fun loaded(from: PrebookUiState) = when (val result = repository.prebooking(prebookingId)) {
        is DataResult.Success -> from.copy(
            screenStatus = RequestStatus.SUCCESS,
            bottomSheetState = PrebookBottomSheetState.valueOf(result.data.status),
            prebooking = result.data
        )
        is DataResult.Error -> from.copy(screenStatus = RequestStatus.ERROR)
    }

    fun retry() = load(prebookingId)

    /** Hides the overlay; with close, the screen closes too. */
    fun dismiss(close: Boolean) {
        uiState.value = state.copy(isOverlayVisible = false)
        if (close) closed.value = true
    }

    /** Cancels the prebooking in the back end (the cancel dialog asked first), then shows it cancelled. */
    fun cancel() {
        val cancelling = state.copy(sheetStatus = RequestStatus.LOADING)
        uiState.value = cancelling
        viewModelScope.launch(Dispatchers.IO) {
            // The sheet leaves LOADING whatever the cancel call returns.
            var next = cancelling.copy(sheetStatus = RequestStatus.SUCCESS)
            processResult(repository.cancel(prebookingId), false) {
                next = loaded(next.copy(isOverlayVisible = true, overlayContent = OverlayUiState(
                    ViewModelStrings.getString(this@PrebookViewModel, R.string.prebook_cancelled_title),
                    ViewModelStrings.getString(this@PrebookViewModel, R.string.prebook_cancelled_message),
                    ViewModelStrings.getString(this@PrebookViewModel, R.string.prebook_cancelled_close),
                    ViewModelStrings.getString(this@PrebookViewModel, R.string.prebook_cancelled_stay)
                )))
            }
            // postValue is used because this runs off the main thread.
            uiState.postValue(next)
        }
    }
}
