package bookings

/**
 * A finished trip the passenger has not rated yet.
 */
data class UnratedBooking(val tripId: String)
