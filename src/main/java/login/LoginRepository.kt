package login

import backend.Passenger
import backend.PassengerBackend
import results.DataResult

/**
 * Signs accounts in through the back end, which decides whether an account signs in.
 */
class LoginRepository(private val backend: PassengerBackend) {

    fun signIn(account: String): DataResult<Passenger> =
        runCatching { backend.signIn(account) }.fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
