package prebook

import backend.PassengerBackend
import results.DataResult

/**
 * Prebookings in the back end: saving a draft, reading one, cancelling it.
 */
class PrebookRepository(private val backend: PassengerBackend) {

    /** Saves the draft; its addresses must all have coordinates. The result is the new prebooking's id. */
    fun save(draft: BookingDraft, vehicleType: VehicleType): DataResult<String> = result {
        backend.savePrebooking(
            draft.addresses.orEmpty().map { PassengerBackend.PrebookingStop(it.text, it.coordinates!!.latitude, it.coordinates.longitude) },
            vehicleType.name
        )
    }

    fun prebooking(id: String): DataResult<PassengerBackend.Prebooking> = result { backend.prebooking(id) }

    fun cancel(id: String): DataResult<Unit> = result { backend.cancelPrebooking(id) }

    private fun <T> result(call: () -> T): DataResult<T> =
        runCatching(call).fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
