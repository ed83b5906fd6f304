package prebook

import backend.PassengerBackend
import results.DataResult
import results.dataResultOf

/**
 * Prebookings in the back end: saving a draft, reading one, cancelling it.
 */
class PrebookRepository(private val backend: PassengerBackend) {

    /** Saves the draft; its addresses must all have coordinates. The result is the new prebooking's id. */
    fun save(draft: BookingDraft, vehicleType: VehicleType): DataResult<String> = dataResultOf {
        backend.savePrebooking(
            draft.addresses.orEmpty().map { PassengerBackend.PrebookingStop(it.text, it.coordinates!!.latitude, it.coordinates.longitude) },
            vehicleType.name
        )
    }

    fun prebooking(id: String): DataResult<PassengerBackend.Prebooking> = dataResultOf { backend.prebooking(id) }

    fun cancel(id: String): DataResult<Unit> = dataResultOf { backend.cancelPrebooking(id) }
}
