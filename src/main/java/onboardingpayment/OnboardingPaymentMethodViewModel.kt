package onboardingpayment

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import payment.PaymentMethodInfo
import payments.PaymentMethodsRepository
import uistate.FormUiState

/**
 * The onboarding step that lists the passenger's payment methods; its form action skips the step.
 * currentActivity is the screen on top.
 */
class OnboardingPaymentMethodViewModel(
    application: Application,
    private val repository: PaymentMethodsRepository,
    private val currentActivity: () -> Activity?,
) : BaseViewModel(application) {

    val formUiState = MutableLiveData<FormUiState>()
    val paymentMethods = MutableLiveData<List<PaymentMethodInfo.Card>>(emptyList())

    fun loadPaymentMethods() {
        processResult(repository.getCards(), false) { paymentMethods.postValue(it) }
    }

    /** Reloads, so a card added meanwhile shows. */
    fun onResumed() = loadPaymentMethods()

    /** Ends onboarding. Home comes later: until then the screen closes. */
    fun skip() {
        currentActivity()?.finish()
    }
}
