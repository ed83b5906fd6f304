package historylist

import backend.Trip
import backend.TripStatus

/** One list of the history: the trips with its status, and what a tap on one of them does. */
class HistoryList(val status: TripStatus) {
    var trips: List<Trip> = emptyList()
    var listener: ((Trip) -> Unit)? = null

    /** What a tap goes through: the listener while the list's page is shown and the screen is active, else null. */
    var callback: ((Trip) -> Unit)? = null
}

/** A page of the history: its title, and its list once loaded. */
data class HistoryPage(val title: String, val data: HistoryList? = null)
