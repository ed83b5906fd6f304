/*
 * Runs each card call to PassengerBackend inside dataResultOf and returns the outcome as a
 * DataResult. Listing also maps each backend card to a PaymentMethodInfo.Card with a CardBrand.
 */
package payments

import backend.BillingAddress
import backend.PassengerBackend
import payment.CardBrand
import payment.PaymentMethodInfo
import results.DataResult
import results.dataResultOf

/**
 * The passenger's cards in the back end: listed, deleted and added.
 */
class PaymentMethodsRepository(private val backend: PassengerBackend) {

    fun getCards(): DataResult<List<PaymentMethodInfo.Card>> = dataResultOf {
        // fromCode compares codes exactly, so a code not in the enum, such as "discover" or
        // "Visa", becomes CardBrand.Unknown.
        backend.getCards().map { PaymentMethodInfo.Card(it.id, CardBrand.fromCode(it.brand), it.last4) }
    }

    fun deleteCard(id: String): DataResult<Unit> = dataResultOf { backend.deleteCard(id) }

    fun addCard(number: String, billingAddress: BillingAddress): DataResult<Unit> =
        dataResultOf { backend.addCard(number, billingAddress) }
}
