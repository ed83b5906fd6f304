package repository

import backend.PassengerBackend

/**
 * The passenger's settings from the back end.
 */
class SettingsRepository(private val backend: PassengerBackend) {

    fun isCouponsEnabled(): Boolean = backend.couponsEnabled

    fun getCurrency(): String = backend.currency
}
