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

    // Favourites: a home, a work and custom places, each with a name
    private val favourites = mutableListOf<Favourite>()
    private var lastFavouriteId = 0

    fun getFavourites(): List<Favourite> = favourites.toList()

    /** Stores a favourite; a new home or work takes the place of the one before. */
    fun saveFavourite(type: FavouriteType, name: String, address: String): Favourite {
        requireName(name)
        if (type != FavouriteType.CUSTOM) favourites.removeAll { it.type == type }
        return Favourite("${++lastFavouriteId}", type, name, address).also { favourites += it }
    }

    fun renameFavourite(id: String, name: String): Favourite = favourite(id).also { requireName(name); it.name = name }

    fun deleteFavourite(id: String) {
        favourites.remove(favourite(id))
    }

    private fun favourite(id: String) = favourites.firstOrNull { it.id == id } ?: throw BackendException("favourite_not_found")

    private fun requireName(name: String) {
        if (name.isBlank()) throw BackendException("favourite_name_missing")
    }
}

enum class FavouriteType { HOME, WORK, CUSTOM }

/** A saved place of the passenger: its name and its address. */
data class Favourite(val id: String, val type: FavouriteType, var name: String, val address: String)
