package login

import backend.Passenger
import backend.PassengerBackend
import results.DataResult
import results.dataResultOf

/**
 * Signs accounts in through the back end, which decides whether an account signs in.
 */
class LoginRepository(private val backend: PassengerBackend) {

    fun signIn(account: String): DataResult<Passenger> = dataResultOf { backend.signIn(account) }

    /** Whether the signed-in passenger has a payment method yet. */
    fun hasPaymentMethod(): Boolean = backend.getCards().isNotEmpty()
}
