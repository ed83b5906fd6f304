package profile

import backend.Passenger
import backend.PassengerBackend
import kotlinx.coroutines.flow.MutableStateFlow
import results.DataResult
import results.dataResultOf

/**
 * The signed-in passenger's profile in the back end. profile holds a copy of the one last read or saved, for
 * the screens that show it; it is null once the account is deleted.
 */
class ProfileRepository(private val backend: PassengerBackend) {

    val profile = MutableStateFlow<Passenger?>(null)

    fun getProfile() = call { backend.getProfile() }

    fun saveNames(firstName: String, lastName: String) = call { backend.saveNames(firstName, lastName) }

    fun saveEmail(email: String) = call { backend.saveEmail(email) }

    fun deleteAccount(): DataResult<Unit> =
        dataResultOf { backend.deleteAccount() }.also { if (it is DataResult.Success) profile.value = null }

    private fun call(operation: () -> Passenger): DataResult<Passenger> =
        dataResultOf { operation().copy() }.also { if (it is DataResult.Success) profile.value = it.data }
}
