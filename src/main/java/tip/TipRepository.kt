package tip

import backend.PassengerBackend
import backend.Trip
import results.DataResult

/** The trips to tip, and their tips, from the back end. */
class TipRepository(private val backend: PassengerBackend) {
    fun getTrip(tripId: String): DataResult<Trip> = call { backend.getTrip(tripId) }

    fun payTip(tripId: String, amount: Double, paymentData: String): DataResult<Unit> =
        call { backend.payTip(tripId, amount, paymentData) }

    private fun <T> call(block: () -> T): DataResult<T> =
        runCatching(block).fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
