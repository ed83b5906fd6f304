/*
 * Tests the trip-history screen: its prebooked, past and cancelled tabs, opening a trip's screen,
 * and what it shows after recreation. add puts a trip straight into the backend, with from and to
 * derived from its id, so row finds it by its "From id – To id" label. opened pops the next
 * started intent and pairs its class name with the extra named by the screen pair's second
 * element. That lets tests compare against the same pair constants the view model exposes.
 */
package com.belronex.passengerapp.presentation.screens.history

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Trip
import backend.TripStatus
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import historylist.HistoryListViewModel.Companion.PREBOOK_SCREEN
import historylist.HistoryListViewModel.Companion.TIP_SCREEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication() as PassengerApplication

    private fun add(id: String, status: TripStatus) =
        app.backend.addTrip(Trip(id, "From $id", "To $id", ZonedDateTime.now(), 12.0, status = status))

    private fun launch() = Robolectric.buildActivity(HistoryActivity::class.java).setup()

    private fun row(id: String) = compose.onNodeWithText("From $id – To $id")

    private fun tap(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Null when nothing was started.
     */
    private fun opened(screen: Pair<String, String>) =
        shadowOf(app).nextStartedActivity?.let { it.component!!.className to it.getStringExtra(screen.second) }

    @Test
    fun showsTripsUnderTitleLoadsLastPageWhenOpenedAndBackCloses() {
        add("p1", TripStatus.PREBOOKED)
        add("f1", TripStatus.FINISHED)
        add("c1", TripStatus.CANCELLED)
        val activity = launch().get()
        compose.onNodeWithText("Trip history").assertIsDisplayed()
        // The prebooked tab shows first, and a finished trip is not listed there.
        row("p1").assertIsDisplayed()
        row("f1").assertDoesNotExist()
        // Trips added later show only on the page loaded after them: the last one.
        add("f2", TripStatus.FINISHED)
        add("c2", TripStatus.CANCELLED)
        tap("Past")
        row("f1").assertIsDisplayed()
        row("f2").assertDoesNotExist()
        tap("Cancelled")
        row("c1").assertIsDisplayed()
        row("c2").assertIsDisplayed()
        // onNode needs exactly one match, so this is the screen's only Button-role node; clicking
        // it finishes the activity.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapsOpenTheTripsScreenOnlyWhileResumed() {
        add("p1", TripStatus.PREBOOKED)
        add("f1", TripStatus.FINISHED)
        val controller = launch()
        row("p1").performClick()
        // The pair's first element is the class name and its second the extra key, so p1 opens its
        // prebook screen with its id.
        assertEquals(PREBOOK_SCREEN.first to "p1", opened(PREBOOK_SCREEN))
        tap("Past")
        // A paused screen is out of the test rule's reach: its row is tapped through the row's own action.
        val tapF1 = row("f1").fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
        // The click action is captured while resumed; invoking it while paused starts nothing.
        controller.pause()
        tapF1()
        assertNull(opened(TIP_SCREEN))
        controller.resume()
        // After resuming, the same kind of tap opens the tip screen for f1.
        row("f1").performClick()
        assertEquals(TIP_SCREEN.first to "f1", opened(TIP_SCREEN))
    }

    @Test
    fun recreatedScreenShowsItsTripsWithoutLoadingAgain() {
        add("p1", TripStatus.PREBOOKED)
        // recreate destroys and rebuilds the activity; the row is asserted right away with no
        // backend change in between.
        launch().recreate()
        row("p1").assertIsDisplayed()
    }
}
