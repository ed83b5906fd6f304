package payments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.DeleteCardLoaderInput
import payment.PaymentMethodInfo

/**
 * The payment methods flow's view model: the passenger's cards, and deleting one.
 */
class ManagePaymentMethodsFlowViewModel(
    application: Application,
    private val repository: PaymentMethodsRepository,
) : BaseViewModel(application) {

    val cards = MutableLiveData<List<PaymentMethodInfo.Card>>(emptyList())

    /** Loads the cards; also run again when a card has been added. */
    fun start() = processResult(repository.getCards(), false) { cards.postValue(it) }

    fun deleteCard(card: PaymentMethodInfo.Card) {
        loaderEvent.value = DeleteCardLoaderInput
        processResult(repository.deleteCard(card.id)) { start() }
    }
}
