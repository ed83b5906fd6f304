package bookings

import backend.PassengerBackend
import backend.Trip
import results.DataResult
import results.dataResultOf

/**
 * The passenger's latest finished trip that is neither rated nor dismissed.
 */
class UnratedBookingsRepository(private val backend: PassengerBackend) {

    fun getLatest(): DataResult<Trip?> = dataResultOf { backend.getLatestUnratedTrip() }

    fun dismiss(tripId: String) = backend.dismissRating(tripId)
}
