package historylist

import backend.PassengerBackend
import backend.Trip
import results.DataResult

/** The passenger's trips, from the back end. */
class HistoryRepository(private val backend: PassengerBackend) {

    fun getTrips(): DataResult<List<Trip>> =
        runCatching { backend.getTrips() }.fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
