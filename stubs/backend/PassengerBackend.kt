// Stand-in for the passenger back end (the taxi company's server): one in-memory server with only the operations
// that the app's repositories call. It starts empty and keeps what it is sent; it refuses with BackendException.
package backend

class BackendException(val code: String) : Exception(code)

class PassengerBackend {

    // Prebookings: saved confirmed; the passenger may cancel them.
    data class PrebookingStop(val address: String, val latitude: Double, val longitude: Double)
    data class Prebooking(val id: String, val stops: List<PrebookingStop>, val vehicleType: String, val status: String)

    private val prebookings = linkedMapOf<String, Prebooking>()

    @Synchronized
    fun savePrebooking(stops: List<PrebookingStop>, vehicleType: String): String {
        val id = "P${prebookings.size + 1}"
        prebookings[id] = Prebooking(id, stops, vehicleType, "CONFIRMED")
        return id
    }

    @Synchronized
    fun prebooking(id: String): Prebooking = prebookings[id] ?: throw BackendException("prebooking_not_found")

    @Synchronized
    fun cancelPrebooking(id: String) {
        prebookings[id] = prebooking(id).copy(status = "CANCELLED")
    }
}
