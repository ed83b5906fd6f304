package tip

import android.os.Bundle
import androidx.navigation.NavArgs

/** The tip screen's argument: the trip to tip. */
class TipPostTripArgs(val tripId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            TipPostTripArgs(requireNotNull(bundle.getString("tripId")) { "Required argument \"tripId\" is missing" })
    }
}
