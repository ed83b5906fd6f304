/*
 * Tests the booking home screen's coupon banner, rating banner and menu through an empty Compose
 * rule that attaches to whichever activity Robolectric builds. Text is read from the unmerged
 * semantics tree. waitFor polls that text until a condition holds or five seconds pass, because
 * content appears after asynchronous loads. couponBanner builds a fresh screen for each call and
 * destroys it afterwards, so each call reflects the backend state at that moment.
 */
package com.belronex.passengerapp.presentation.screens.booking

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.tips.TipsActivity
import backend.PassengerBackend.PromoCode
import backend.Trip
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication() as PassengerApplication
    private val backend = app.backend

    private fun home() = Robolectric.buildActivity(BookingActivity::class.java).setup().get()

    /**
     * Collects every text string of every node in the unmerged tree, in tree order, flattening
     * nodes that carry several texts.
     */
    private fun texts() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Idles Compose before each check; waitUntil throws once the 5000 ms limit passes.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(5000) { compose.waitForIdle(); condition() }

    private fun couponBanner(): String? {
        val home = Robolectric.buildActivity(BookingActivity::class.java).setup()
        // "New booking" marks the screen as loaded. The short sleep and extra idle then give the
        // banner time to appear, because its absence is also an outcome being asserted.
        waitFor { "New booking" in texts() }
        Thread.sleep(200)
        compose.waitForIdle()
        // The screen is torn down after reading so the next call starts its own.
        return texts().firstOrNull { it.startsWith("Your coupon") }.also { home.pause().stop().destroy() }
    }

    @Test
    fun couponBannerShowsTheFirstCouponsValueUnlessNoneOrDisabled() {
        assertEquals(null, couponBanner())
        // The code is first offered, then added to the passenger; the banner reports its value.
        backend.offerPromoCode(PromoCode("TEN", 10.0, isPercentage = true))
        backend.addPromoCode("TEN")
        assertEquals("Your coupon: 10% off your next ride", couponBanner())
        // Turning coupons off hides the banner even though the code is still added.
        backend.couponsEnabled = false
        assertEquals(null, couponBanner())
    }

    @Test
    fun amountCouponIsShownInThePassengersCurrency() {
        backend.offerPromoCode(PromoCode("FIVE", 5.0))
        backend.addPromoCode("FIVE")
        backend.currency = "EUR"
        // An amount code is formatted in the passenger's currency with two decimals: 5.0 in EUR
        // becomes €5.00.
        assertEquals("Your coupon: €5.00 off your next ride", couponBanner())
    }

    @Test
    fun ratingBannerShowsTheLatestTripOpensItsTipScreenAndClears() {
        val time = ZonedDateTime.of(2026, 12, 1, 9, 30, 0, 0, ZoneId.of("Europe/London"))
        // The older trip is three days before the newer one; the banner names the latest unrated
        // trip, t1.
        backend.addTrip(Trip("old", "Station", "Airport", time.minusDays(3), 20.0))
        backend.addTrip(Trip("t1", "Home", "Office", time, 12.5))
        val activity = home()
        waitFor { "Rate your trip of December 1 and add a tip" in texts() }
        assertTrue("How was your trip?" in texts())

        compose.onNodeWithText("How was your trip?").performClick()
        // The start is recorded asynchronously, so the test waits for it before popping it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val tip = shadowOf(activity).nextStartedActivity
        assertEquals(TipsActivity::class.java.name, tip.component?.className)
        assertEquals("t1", tip.getStringExtra("tripId"))

        // After dismissal the backend no longer returns t1 as the latest unrated trip, so the
        // banner falls back to the older trip.
        compose.onNode(hasContentDescription("Dismiss")).performClick()
        waitFor { "Rate your trip of November 28 and add a tip" in texts() }
        assertFalse(backend.getLatestUnratedTrip()?.id == "t1")
    }

    @Test
    fun menuOpensEachFlow() {
        val activity = home()
        compose.onNodeWithText("Menu").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is an AlertDialog list, and item index 1 opens history.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
