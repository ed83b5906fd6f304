package tip

import backend.PassengerBackend
import backend.Trip
import results.DataResult

/** The trips to tip, and their tips, from the back end. */
class TipRepository(private val backend: PassengerBackend) {
    /** A copy, as a server's answer would be: later changes show as a new trip. */
    fun getTrip(tripId: String): DataResult<Trip> = call { backend.getTrip(tripId).copy() }

    fun payTip(tripId: String, amount: Double, paymentData: String): DataResult<Unit> =
        call { backend.payTip(tripId, amount, paymentData) }

    private fun <T> call(block: () -> T): DataResult<T> =
        runCatching(block).fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
