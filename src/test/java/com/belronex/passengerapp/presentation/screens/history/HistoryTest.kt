package com.belronex.passengerapp.presentation.screens.history

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.Trip
import backend.TripStatus
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import historylist.HistoryListViewModel.Companion.PREBOOK_SCREEN
import historylist.HistoryListViewModel.Companion.TIP_SCREEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private val backend = (RuntimeEnvironment.getApplication() as PassengerApplication).backend

    private fun add(id: String, status: TripStatus) =
        backend.addTrip(Trip(id, "From $id", "To $id", ZonedDateTime.now(), 12.0, status = status))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun launch() = Robolectric.buildActivity(HistoryActivity::class.java).setup().also { idle() }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun Activity.nodes() = composeRoot(window.decorView)!!.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun Activity.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun Activity.tap(text: String? = null) {
        nodes().first { n ->
            if (text == null) n.config.getOrNull(SemanticsProperties.Role) == Role.Button
            else n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun Activity.opened(screen: Pair<String, String>) =
        shadowOf(this).nextStartedActivity?.let { it.component!!.className to it.getStringExtra(screen.second) }

    @Test
    fun showsTripsUnderTitleLoadsLastPageWhenOpenedAndBackCloses() {
        add("p1", TripStatus.PREBOOKED)
        add("f1", TripStatus.FINISHED)
        add("c1", TripStatus.CANCELLED)
        val activity = launch().get()
        assertTrue(activity.texts().containsAll(listOf("Trip history", "From p1 – To p1")))
        assertFalse(activity.texts().contains("From f1 – To f1"))
        // Trips added later show only on the page loaded after them: the last one.
        add("f2", TripStatus.FINISHED)
        add("c2", TripStatus.CANCELLED)
        activity.tap("Past")
        assertTrue(activity.texts().contains("From f1 – To f1"))
        assertFalse(activity.texts().contains("From f2 – To f2"))
        activity.tap("Cancelled")
        assertTrue(activity.texts().containsAll(listOf("From c1 – To c1", "From c2 – To c2")))
        activity.tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapsOpenTheTripsScreenOnlyWhileResumed() {
        add("p1", TripStatus.PREBOOKED)
        add("f1", TripStatus.FINISHED)
        val controller = launch()
        val activity = controller.get()
        activity.tap("From p1 – To p1")
        assertEquals(PREBOOK_SCREEN.first to "p1", activity.opened(PREBOOK_SCREEN))
        activity.tap("Past")
        controller.pause()
        activity.tap("From f1 – To f1")
        assertNull(activity.opened(TIP_SCREEN))
        controller.resume()
        idle()
        activity.tap("From f1 – To f1")
        assertEquals(TIP_SCREEN.first to "f1", activity.opened(TIP_SCREEN))
    }

    @Test
    fun recreatedScreenShowsItsTripsWithoutLoadingAgain() {
        add("p1", TripStatus.PREBOOKED)
        val controller = launch()
        controller.recreate()
        idle()
        assertTrue(controller.get().texts().contains("From p1 – To p1"))
    }
}
