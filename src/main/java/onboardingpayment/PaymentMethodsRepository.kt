package onboardingpayment

import backend.Card
import backend.PassengerBackend
import results.DataResult

/**
 * The passenger's payment methods, from the back end's cards.
 */
class PaymentMethodsRepository(private val backend: PassengerBackend) {

    fun getPaymentMethods(): DataResult<List<Card>> =
        runCatching { backend.getCards() }.fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
