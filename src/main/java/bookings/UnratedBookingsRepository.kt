package bookings

import backend.PassengerBackend
import backend.Trip
import results.DataResult

/**
 * The passenger's latest finished trip that is neither rated nor dismissed.
 */
class UnratedBookingsRepository(private val backend: PassengerBackend) {

    fun getLatest(): DataResult<Trip?> =
        runCatching { backend.getLatestUnratedTrip() }.fold({ DataResult.Success(it) }, { DataResult.Error(it) })

    fun dismiss(tripId: String) = backend.dismissRating(tripId)
}
