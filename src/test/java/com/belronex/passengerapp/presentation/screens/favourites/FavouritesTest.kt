/*
 * Exercises the favourites list, edit screen and add flow with Compose nodes, legacy views,
 * dialogs and toasts. waitFor alternates Compose idling, advancing the main looper by 20 ms, and
 * 10 ms real sleeps, so delayed work on both clocks gets to run; it fails the test after 300
 * rounds. Dialogs and toasts are read through Robolectric shadows, and legacy views are found by
 * id or by searching the view tree. confirmScreen takes the add flow as far as its confirm step
 * for the two add tests.
 */
package com.belronex.passengerapp.presentation.screens.favourites

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.FavouriteType.*
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity
import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.haulmont.sherlock.mobile.client.cabssmart.R
import navigation.AddFavouriteNavigator.Companion.EXTRA_TYPE
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication() as PassengerApplication
    private val backend = app.backend

    private fun manage() = Robolectric.buildActivity(ManageFavouritesFlowActivity::class.java).setup()

    /**
     * 300 rounds advance main-looper time by up to 6 seconds in 20 ms steps.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun texts() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun showing(text: String) = text in texts()

    /**
     * Clicks a button of the most recent dialog; throws if no dialog has been shown.
     */
    private fun dialogButton(which: Int) = ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()

    /**
     * Reads the latest toast's text from its view, cast to TextView.
     */
    private fun toast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

    /**
     * Depth-first search for the first TextView whose text equals text exactly; null if there is
     * none.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    @Test
    fun listShowsRowsInOrderAddsMissingOnesAndDeletesAfterAsking() {
        backend.saveFavourite(HOME, "Home", "1 Home Road")
        backend.saveFavourite(CUSTOM, "Gym", "2 Gym Lane")
        backend.saveFavourite(CUSTOM, "Club", "3 Club Street")
        manage()
        waitFor { showing("Club") }
        // Home comes first, then a Work placeholder with Add because no work address is saved,
        // then custom places in save order, then the add row.
        assertEquals(
            listOf(
                "Home", "1 Home Road", "Delete", "Work", "Add your work address", "Add",
                "Gym", "2 Gym Lane", "Delete", "Club", "3 Club Street", "Delete", "Add a favourite place",
            ),
            texts(),
        )

        compose.onNodeWithText("Add").performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Add on the unset work row starts the add flow with WORK as its type extra.
        assertEquals(DomainFavouriteType.WORK, shadowOf(app).nextStartedActivity.getSerializableExtra(EXTRA_TYPE))

        // Index 1 is Gym's Delete, since Home's is index 0. Cancelling first keeps the row;
        // confirming the second time removes it.
        compose.onAllNodesWithText("Delete")[1].performClick()
        dialogButton(BUTTON_NEGATIVE)
        compose.onAllNodesWithText("Delete")[1].performClick()
        dialogButton(BUTTON_POSITIVE)
        waitFor { !showing("Gym") }
        assertEquals(listOf("Home", "Club"), backend.getFavourites().map { it.name })
    }

    @Test
    fun editRenamesAndDeletesAfterAsking() {
        backend.saveFavourite(CUSTOM, "Gym", "2 Gym Lane")
        manage()
        waitFor { showing("Gym") }
        compose.onNodeWithText("Gym").performClick()
        waitFor { showing("Save") }
        // The edit screen opens with focus in the name field holding the current name.
        compose.onNodeWithText("Gym").assertIsFocused().performTextReplacement("Pool")
        compose.onNodeWithText("Save").performClick()
        // Waits until the edit screen has closed and the renamed row shows.
        waitFor { showing("Pool") && !showing("Save") }
        assertEquals("Favourite saved", toast())
        assertEquals("Pool", backend.getFavourites().single().name)

        compose.onNodeWithText("Pool").performClick()
        waitFor { showing("Save") }
        compose.onNodeWithText("Delete").performClick()
        dialogButton(BUTTON_POSITIVE)
        waitFor { !showing("Save") }
        assertEquals("Favourite deleted", toast())
        assertTrue(backend.getFavourites().isEmpty())
    }

    private fun confirmScreen(type: DomainFavouriteType): AddFavouriteFlowActivity {
        // Two places are seeded: a query matching neither shows the empty view, and "office"
        // narrows the list to one.
        app.places.addPlace("5 Office Park")
        app.places.addPlace("6 Beach Road")
        val intent = Intent(app, AddFavouriteFlowActivity::class.java).putExtra(EXTRA_TYPE, type)
        val flow = Robolectric.buildActivity(AddFavouriteFlowActivity::class.java, intent).setup().get()
        compose.onNode(hasSetTextAction()).performTextInput("nowhere")
        // The empty-list hint is a legacy view, so it is found by id rather than by semantics.
        waitFor { flow.findViewById<View>(R.id.layout_address_list_empty_text)!!.isShown }
        compose.onNode(hasSetTextAction()).performTextReplacement("office")
        waitFor { showing("5 Office Park") }
        assertFalse(showing("6 Beach Road"))
        compose.onNodeWithText("5 Office Park").performClick()
        // The confirm step's Save is a TextView found in the view tree, not a Compose node.
        waitFor { flow.window.decorView.withText("Save") != null }
        return flow
    }

    @Test
    fun addSearchesChoosesAndSavesAWorkAddress() {
        val flow = confirmScreen(DomainFavouriteType.WORK)
        flow.window.decorView.withText("Save")!!.performClick()
        waitFor { flow.isFinishing }
        // A WORK favourite is saved under the name "Work" even though no name was typed.
        assertEquals("WORK Work 5 Office Park", backend.getFavourites().joinToString { "${it.type} ${it.name} ${it.address}" })
        manage()
        waitFor { showing("5 Office Park") }
    }

    @Test
    fun aCustomFavouriteWithoutANameIsRefused() {
        // A custom favourite has no typed name at this step, so saving is refused with a dialog
        // and the flow stays open.
        val flow = confirmScreen(DomainFavouriteType.CUSTOM)
        flow.window.decorView.withText("Save")!!.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The favourite could not be added", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertFalse(flow.isFinishing)
        assertTrue(backend.getFavourites().isEmpty())
    }

    @Test
    fun unsetRowsOpenNothingAndRefreshingKeepsOneRowPerFavourite() {
        backend.saveFavourite(CUSTOM, "Gym", "2 Gym Lane")
        val activity = manage()
        waitFor { showing("Gym") }
        // Tapping the unset Home row opens nothing, and the list stays on screen.
        compose.onNodeWithText("Home").performClick()
        compose.waitForIdle()
        assertTrue(showing("Add a favourite place"))

        backend.saveFavourite(CUSTOM, "Club", "3 Club Street")
        // Resuming reloads the list. Gym still appears once, so the reload replaces rows rather
        // than appending them.
        activity.pause().resume()
        waitFor { showing("Club") }
        assertEquals(1, texts().count { it == "Gym" })
    }
}
