// Stand-in for the passenger back end (the taxi company's server): one in-memory server with only the operations
// that the app's repositories call. It starts empty and keeps what it is sent; it refuses with BackendException.
package backend

import java.time.ZonedDateTime

class BackendException(val code: String) : Exception(code)

/** A passenger's account: signed in by its account name (an e-mail address). */
data class Passenger(val account: String, var firstName: String = "", var lastName: String = "", var email: String = account)

/** A saved card: its brand ("visa", "mastercard", ...) and its last four digits. */
data class Card(val id: String, val brand: String, val last4: String, val billingAddress: BillingAddress? = null)

/** The billing address of a card. */
data class BillingAddress(
    val name: String, val line1: String, val line2: String, val city: String, val state: String,
    val postalCode: String, val phone: String,
)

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

    // Payment methods: the passenger's cards; a card number can be saved once
    private val cards = mutableListOf<Card>()
    private val cardNumbers = mutableMapOf<String, String>()
    private var cardCount = 0

    fun getCards(): List<Card> = cards.toList()

    /** Saves a card of 12 to 19 digits (spaces aside), its brand told by its first digits. */
    fun addCard(number: String, billingAddress: BillingAddress): Card {
        val digits = number.replace(" ", "")
        if (digits.length !in 12..19 || !digits.all(Char::isDigit)) throw BackendException("card_invalid")
        if (digits in cardNumbers) throw BackendException("card_duplicate")
        val brand = when {
            digits.startsWith("4") -> "visa"
            digits.take(2).toInt() in 51..55 || digits.take(4).toInt() in 2221..2720 -> "mastercard"
            digits.take(2) in setOf("34", "37") -> "amex"
            else -> "unknown"
        }
        val card = Card("card${++cardCount}", brand, digits.takeLast(4), billingAddress)
        cardNumbers[digits] = card.id
        cards += card
        return card
    }

    fun deleteCard(id: String) {
        cards.removeAll { it.id == id }
        cardNumbers.values.remove(id)
    }

    // Coupons: the promo codes on offer, and the passenger's coupons (an offered code can be added once)
    data class PromoCode(
        val code: String, val amount: Double, val isPercentage: Boolean = false, val currency: String = "GBP",
        val bannerText: String? = null,
    )

    private val promoCodes = mutableMapOf<String, PromoCode>()
    private val coupons = mutableListOf<PromoCode>()

    fun offerPromoCode(promoCode: PromoCode) {
        promoCodes[promoCode.code] = promoCode
    }

    fun getCoupons(): List<PromoCode> = coupons.toList()

    fun addPromoCode(code: String): PromoCode =
        (promoCodes.remove(code) ?: throw BackendException("promo_code_invalid")).also { coupons += it }

    // Tips
    /** Pays a tip on a trip with Google Pay's payment data; a tip below 1.00 is refused. */
    fun payTip(tripId: String, amount: Double, paymentData: String) {
        val trip = getTrip(tripId)
        // A real server charges the card token; the stand-in only checks that there is one.
        if ("\"token\"" !in paymentData) throw BackendException("payment_declined")
        if (amount < 1.0) throw BackendException("tip_too_low")
        trip.tip = amount
    }

    // Home: the passenger's settings, and the rating banner of the latest finished trip
    var couponsEnabled = true
    var currency = "GBP"
    private val dismissedRatings = mutableSetOf<String>()

    /** The latest finished trip with no tip whose banner was not dismissed. */
    fun getLatestUnratedTrip(): Trip? =
        getTrips().firstOrNull { it.status == TripStatus.FINISHED && it.tip == null && it.id !in dismissedRatings }

    fun dismissRating(tripId: String) {
        dismissedRatings += tripId
    }

    // Sign-in: the accounts the back end knows, and the one signed in
    private val accounts = mutableMapOf<String, Passenger>()
    var passenger: Passenger? = null
        private set

    fun registerAccount(account: String): Passenger = accounts.getOrPut(account) { Passenger(account) }

    /** Signs a known account in; an unknown one is refused. */
    fun signIn(account: String): Passenger =
        (accounts[account] ?: throw BackendException("account_unknown")).also { passenger = it }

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

    // Prebookings: saved confirmed; the passenger may cancel them.
    data class PrebookingStop(val address: String, val latitude: Double, val longitude: Double)
    data class Prebooking(val id: String, val stops: List<PrebookingStop>, val vehicleType: String, val status: String)

    private val prebookings = linkedMapOf<String, Prebooking>()

    @Synchronized
    fun savePrebooking(stops: List<PrebookingStop>, vehicleType: String): String {
        val id = "P${prebookings.size + 1}"
        prebookings[id] = Prebooking(id, stops, vehicleType, "CONFIRMED")
        // the passenger's trips list it as upcoming
        addTrip(Trip(id, stops.firstOrNull()?.address.orEmpty(), stops.lastOrNull()?.address.orEmpty(), ZonedDateTime.now(), 0.0, status = TripStatus.PREBOOKED))
        return id
    }

    @Synchronized
    fun prebooking(id: String): Prebooking = prebookings[id] ?: throw BackendException("prebooking_not_found")

    @Synchronized
    fun cancelPrebooking(id: String) {
        prebookings[id] = prebooking(id).copy(status = "CANCELLED")
        getTrip(id).status = TripStatus.CANCELLED
    }

    // Profile: the signed-in passenger's record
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
        accounts.remove(getProfile().account)
        passenger = null
    }
}

enum class FavouriteType { HOME, WORK, CUSTOM }

/** A saved place of the passenger: its name and its address. */
data class Favourite(val id: String, val type: FavouriteType, var name: String, val address: String)
