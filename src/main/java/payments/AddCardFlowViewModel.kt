package payments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dialog.events.DuplicatePaymentError
import backend.BackendException
import backend.BillingAddress
import com.belronex.passengerapp.presentation.base.BaseViewModel
import livedata.Resource
import results.DataResult

/**
 * The add-card flow's view model: saves a card with its billing address; a card already saved is refused.
 */
class AddCardFlowViewModel(
    application: Application,
    private val repository: PaymentMethodsRepository,
) : BaseViewModel(application) {

    /** Set once the card is saved, so the flow closes. */
    val cardSaved = MutableLiveData(false)

    fun start() = initUi(SCREEN_CONTENT)

    fun saveCard(number: String, billingAddress: BillingAddress) {
        val result = repository.addCard(number, billingAddress)
        if (((result as? DataResult.Error)?.exception as? BackendException)?.code == "card_duplicate") {
            dialogEvent.postValue(Resource(DuplicatePaymentError))
        } else {
            processResult(result, false) { cardSaved.postValue(true) }
        }
    }
}
