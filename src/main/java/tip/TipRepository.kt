package tip

import backend.PassengerBackend
import backend.Trip
import results.DataResult
import results.dataResultOf

/** The trips to tip, and their tips, from the back end. */
class TipRepository(private val backend: PassengerBackend) {
    /** A copy, as a server's answer would be: later changes show as a new trip. */
    fun getTrip(tripId: String): DataResult<Trip> = dataResultOf { backend.getTrip(tripId).copy() }

    fun payTip(tripId: String, amount: Double, paymentData: String): DataResult<Unit> =
        dataResultOf { backend.payTip(tripId, amount, paymentData) }
}
