package historylist

import backend.PassengerBackend
import backend.Trip
import results.DataResult
import results.dataResultOf

/** The passenger's trips, from the back end. */
class HistoryRepository(private val backend: PassengerBackend) {

    fun getTrips(): DataResult<List<Trip>> = dataResultOf { backend.getTrips() }
}
