package payments

import backend.BillingAddress
import backend.PassengerBackend
import payment.CardBrand
import payment.PaymentMethodInfo
import results.DataResult

/**
 * The passenger's cards in the back end: listed, deleted and added.
 */
class PaymentMethodsRepository(private val backend: PassengerBackend) {

    fun getCards(): DataResult<List<PaymentMethodInfo.Card>> = call {
        backend.getCards().map { PaymentMethodInfo.Card(it.id, CardBrand.fromCode(it.brand), it.last4) }
    }

    fun deleteCard(id: String): DataResult<Unit> = call { backend.deleteCard(id) }

    fun addCard(number: String, billingAddress: BillingAddress): DataResult<Unit> =
        call { backend.addCard(number, billingAddress) }

    private fun <T> call(operation: () -> T): DataResult<T> =
        runCatching(operation).fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
