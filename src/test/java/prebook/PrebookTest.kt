/*
 * Robolectric tests that drive the prebook form and the prebook screen through the Compose test
 * rule and then check the application's backend. The helpers launch each activity with
 * Robolectric. `form` builds a draft with one address per coordinate given, and `prebookScreen`
 * opens a saved prebooking by id. `waitUntil` lets Compose settle before each check, so a test can
 * click and then wait for the text or the backend state that should follow.
 */
package prebook

import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.belronex.passengerapp.PassengerApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PrebookTest {

    /**
     * The empty rule starts no activity of its own; it finds the Compose content of whichever
     * activities the tests launch.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication() as PassengerApplication
    private val here = Coordinates(51.5, -0.1)

    /**
     * Each coordinate becomes DraftAddress(index, "Street index", coordinate), so form(here, null)
     * gives "Street 0" with coordinates and "Street 1" without; setup() brings the activity up to
     * resumed.
     */
    private fun form(vararg coordinates: Coordinates?) = Robolectric.buildActivity(PrebookFormActivity::class.java,
        Intent(app, PrebookFormActivity::class.java).putExtra(PrebookFormActivity.EXTRA_DRAFT,
            BookingDraft(coordinates.mapIndexed { i, c -> DraftAddress(i, "Street $i", c) }))).setup()

    private fun prebookScreen(id: String) =
        Robolectric.buildActivity(PrebookActivity::class.java, PrebookActivity.intent(app, id)).setup().get()

    /**
     * True when at least one node carries the text; unlike onNodeWithText it doesn't fail on zero
     * or several matches.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Idling inside the condition runs pending recomposition and main-looper work before each
     * check; compose.waitUntil fails after 5000 ms.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) { compose.waitForIdle(); condition() }

    private fun waitFor(text: String) = waitUntil { shows(text) }

    @Test
    fun formWarnsMarksAddressesWithoutCoordinatesAndSavesAValidDraft() {
        val invalid = form(here, null)
        // The second address has no coordinates and no vehicle is chosen, so saving must be
        // refused with both warnings.
        compose.onNodeWithText("Save prebooking").performClick()
        waitFor("Choose an address from the suggestions.")
        assertTrue(shows("Choose a vehicle type, such as Standard."))
        // Exactly one address warning: only the address without coordinates is marked, not the one
        // with.
        assertEquals(1, compose.onAllNodesWithText("Choose an address from the suggestions.").fetchSemanticsNodes().size)

        // The first form is destroyed so the rule no longer finds its nodes next to the second
        // form's.
        invalid.destroy()
        val activity = form(here, here).get()
        compose.onNodeWithText("Standard").performClick()
        compose.onNodeWithText("Save prebooking").performClick()
        // A successful save finishes the form and starts PrebookActivity; the shadow's
        // nextStartedActivity returns that intent.
        waitUntil { activity.isFinishing }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PrebookActivity::class.java.name, opened.component?.className)
        val saved = app.backend.prebooking(opened.getStringExtra(PrebookActivity.EXTRA_PREBOOKING_ID)!!)
        // The stops keep the draft's order.
        assertEquals(listOf("Street 0", "Street 1"), saved.stops.map { it.address })
        assertEquals("Standard", saved.vehicleType)
    }

    @Test
    fun prebookScreenCancelsAfterAsking() {
        // Saved straight to the backend, without the form, so this test depends only on the
        // prebook screen.
        val id = app.backend.savePrebooking(listOf(backend.PassengerBackend.PrebookingStop("Street 0", 51.5, -0.1)), "Standard")
        val activity = prebookScreen(id)
        waitFor("Prebooking confirmed")
        assertTrue(shows("Your prebooking") && shows("Street 0"))
        compose.onNodeWithText("Cancel prebooking").performClick()
        compose.waitForIdle()
        // The confirmation is a platform AlertDialog rather than Compose content, so it is read
        // through ShadowAlertDialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Cancel this prebooking?", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("View prebooking")
        assertEquals("CANCELLED", app.backend.prebooking(id).status)
        compose.onNodeWithText("View prebooking").performClick()
        // After the click the button goes and the notice is shown once, while the activity stays
        // open.
        waitUntil { !shows("View prebooking") }
        assertEquals(1, compose.onAllNodesWithText("No car will be sent for this prebooking.").fetchSemanticsNodes().size)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun eachSheetStateShowsItsSheetRetryReloadsAndCloseCloses() {
        val id = app.backend.savePrebooking(listOf(backend.PassengerBackend.PrebookingStop("Street 0", 51.5, -0.1)), "Standard")
        val activity = prebookScreen(id)
        val viewModel = activity.viewModel
        waitFor("Prebooking confirmed")
        // Paired by position with PrebookBottomSheetState.values(), so this list must follow the
        // enum's declaration order; two states share "Your prebooking needs you" and two share
        // "Waiting for confirmation".
        val titles = listOf("Prebooking confirmed", "Waiting for confirmation", "Prebooking cancelled", "Your prebooking needs you",
            "Your prebooking needs you", "Card declined", "Insufficient funds", "Card expired", "Waiting for confirmation",
            "Something went wrong")
        PrebookBottomSheetState.values().zip(titles).forEach { (state, title) ->
            compose.runOnUiThread { viewModel.uiState.value = viewModel.uiState.value!!.copy(bottomSheetState = state) }
            compose.waitForIdle()
            assertTrue("$state shows $title", shows(title))
            assertEquals("$state", state.ordinal in listOf(0, 3), shows("Cancel prebooking"))
            // Only ordinals 0 and 3 offer Cancel and only 4, 5, 6, 7 and 9 offer Try again;
            // ordinal 8, for example, offers neither.
            assertEquals("$state", state.ordinal in listOf(4, 5, 6, 7, 9), shows("Try again"))
        }
        // The loop ends on the state paired with "Something went wrong", which offers Try again;
        // the reload brings back "Prebooking confirmed" because the backend copy is still
        // confirmed.
        compose.onNodeWithText("Try again").performClick()
        waitFor("Prebooking confirmed")
        compose.onNodeWithText("Close").performClick()
        waitUntil { activity.isFinishing }
    }
}
