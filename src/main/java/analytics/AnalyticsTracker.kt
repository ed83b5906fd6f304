/*
 * Contract for recording which screen the user is shown.
 */
package analytics

import screens.ScreenType

interface AnalyticsTracker {
    fun trackScreen(screenType: ScreenType)
}
