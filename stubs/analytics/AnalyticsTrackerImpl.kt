// Stand-in for the analytics service: each screen shown is written to the log.
package analytics

import android.util.Log
import screens.ScreenType

class AnalyticsTrackerImpl : AnalyticsTracker {
    override fun trackScreen(screenType: ScreenType) {
        Log.i("Analytics", "screen ${screenType.name}")
    }
}
