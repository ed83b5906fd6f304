package usecases

import analytics.AnalyticsTracker
import screens.ScreenType

/** Records the screen with the analytics tracker. */
class FavouritesUseCaseImpl(private val analyticsTracker: AnalyticsTracker) : FavouritesUseCase {
    override fun execute(screenType: ScreenType) = analyticsTracker.trackScreen(screenType)
}
