// Stand-in for the passenger back end (the taxi company's server): one in-memory server with only the operations
// that the app's repositories call. It starts empty and keeps what it is sent; it refuses with BackendException.
package backend

import java.time.ZonedDateTime

class BackendException(val code: String) : Exception(code)

/** A passenger's account: signed in by its account name (an e-mail address). */
data class Passenger(val account: String, var firstName: String = "", var lastName: String = "", var email: String = account)

/** A saved card: its brand ("visa", "mastercard", ...) and its last four digits. */
data class Card(val id: String, val brand: String, val last4: String)

enum class TripStatus { PREBOOKED, FINISHED, CANCELLED }

/** A booking: a trip taken, or a prebooking to come. */
data class Trip(
    val id: String,
    val pickup: String,
    val destination: String,
    val time: ZonedDateTime,
    val fare: Double,
    val currency: String = "GBP",
    var status: TripStatus = TripStatus.FINISHED,
    var tip: Double? = null,
)

class PassengerBackend {

    private val trips = mutableListOf<Trip>()

    /** Records a trip or prebooking of the passenger. */
    fun addTrip(trip: Trip) {
        trips += trip
    }

    /** The passenger's trips, newest first. */
    fun getTrips(): List<Trip> = trips.sortedByDescending { it.time }

    fun getTrip(id: String): Trip = trips.firstOrNull { it.id == id } ?: throw BackendException("trip_not_found")

    // Profile (issue 8): the signed-in passenger's record, which sign-in sets
    var passenger: Passenger? = null

    fun getProfile(): Passenger = passenger ?: throw BackendException("not_signed_in")

    fun saveNames(firstName: String, lastName: String) = getProfile().apply {
        this.firstName = firstName
        this.lastName = lastName
    }

    /** Refuses an address that is not of the form name@domain.tld. */
    fun saveEmail(email: String) = getProfile().apply {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw BackendException("email_refused")
        this.email = email
    }

    fun deleteAccount() {
        getProfile()
        passenger = null
    }
}
