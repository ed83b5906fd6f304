package tip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dialog.events.TipAmountTooLowError
import app.format.PriceFormat
import backend.Trip
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R
import extensions.getString
import livedata.Resource
import results.DataResult

/**
 * The tip after a trip: loads the trip, offers tips as shares of its fare, and pays the chosen one with Google Pay.
 */
class TipPostTripViewModel(
    application: Application,
    private val repository: TipRepository,
    val priceFormat: PriceFormat,
) : BaseViewModel(application) {

    val loading = MutableLiveData(false)
    val trip = MutableLiveData<Trip?>()
    val tip = MutableLiveData<Double?>()

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun loadTrip(tripId: String) {
        processResult(repository.getTrip(tripId), shouldShowLoadingIndicator = false) { trip.value = it }
        setLoading(false)
    }

    fun chooseTip(amount: Double) {
        tip.value = amount
    }

    fun startGooglePay() {
        loaderEvent.value = TipPaymentLoaderInput
    }

    fun cancelGooglePay() {
        loaderEvent.value = null
    }

    /** No loader stays up over a screen that is away, e.g. behind the Google Pay sheet. */
    fun pause() {
        loaderEvent.value = null
    }

    fun submitPayment(paymentJson: String) {
        val trip = trip.value ?: return
        val amount = tip.value ?: return
        loaderEvent.value = TipPaymentLoaderInput
        val result = repository.payTip(trip.id, amount, paymentJson)
        // "tip_too_low" is the back end's refusal of a tip below its minimum
        if (result is DataResult.Error && result.exception.message == "tip_too_low") {
            loaderEvent.value = null
            dialogEvent.value = Resource(TipAmountTooLowError(getString(R.string.tip_too_low_message)))
        } else {
            processResult(result) { loadTrip(trip.id) }
        }
    }
}
