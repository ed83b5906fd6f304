/*
 * Drives the profile, settings and questions screens under Robolectric against the application's
 * in-process backend. Assertions read Compose semantics nodes found by walking each activity's
 * view tree. Tests that need an account sign one in through the backend, build the activity, and
 * drain the main looper after every action so recomposition and backend calls settle before the
 * next check. Outcomes are checked both on screen and directly in the backend, and launched
 * screens are read from the application's shadow queue of started intents.
 */
package com.belronex.passengerapp.presentation.screens

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.test.platform.app.InstrumentationRegistry
import app.links.FaqUrlProvider
import app.links.PrivacyPolicyUrlProvider
import app.links.TermsAndConditionsUrlProvider
import backend.BackendException
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import config.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsQuestionsTest {

    /**
     * The screens read and write this same application instance, so the backend here is the one
     * they use.
     */
    private val app = RuntimeEnvironment.getApplication() as PassengerApplication
    private val backend = app.backend

    /**
     * Registers the fixed address, sets the given names on the registration, then signs its
     * account in; the names default to empty.
     */
    private fun signIn(firstName: String = "", lastName: String = "") = backend.signIn(
        backend.registerAccount("ann@example.com").apply { this.firstName = firstName; this.lastName = lastName }.account
    )

    /**
     * Runs every task queued on the main looper; each action helper calls it so the screen has
     * recomposed before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first walk yielding the view and then all its descendants; a view that is not a group
     * yields only itself.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children.orEmpty().flatMap { views(it) })

    /**
     * Searches the merged semantics nodes of every Compose root in the window for the first whose
     * test tag equals name, or whose text list holds an entry equal to name, and returns its
     * configuration. first throws when nothing matches, and has relies on that throw.
     */
    private fun Activity.node(name: String) = views(window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { n -> n.config.getOrNull(SemanticsProperties.TestTag) == name ||
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }.config

    /**
     * Reads the field's current editable text; throws if the node carries no EditableText.
     */
    private fun Activity.field(tag: String) = node(tag)[SemanticsProperties.EditableText].text
    /**
     * True when a node with this tag or text exists; any lookup failure counts as absent.
     */
    private fun Activity.has(text: String) = runCatching { node(text) }.isSuccess
    /**
     * Calls the node's SetText action directly, replacing the whole value, then idles; the !!
     * fails if the node has no such handler.
     */
    private fun Activity.type(tag: String, text: String) = node(tag)[SemanticsActions.SetText].action!!(AnnotatedString(text)).also { idle() }
    /**
     * Fires the node's IME action, which is what pushes the edits to the backend in the profile
     * test.
     */
    private fun Activity.done(tag: String) = node(tag)[SemanticsActions.OnImeAction].action!!().also { idle() }
    private fun Activity.tap(text: String) = node(text)[SemanticsActions.OnClick].action!!().also { idle() }

    @Test
    fun profileShowsAndSavesNamesAndEmailAndRefreshesOnResume() {
        signIn("Ann", "Lee")
        // Used by touch, as on a phone: leaving a screen moves no focus into a field Robolectric never laid out.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().also { idle() }
        val screen = profile.get()
        assertEquals("Ann" to "Lee", screen.field("first name") to screen.field("last name"))
        screen.type("first name", "Anna")
        screen.type("last name", "Berg")
        screen.done("last name")
        // After the IME action on the last field, both edited names are in the backend.
        assertEquals("Anna" to "Berg", backend.getProfile().firstName to backend.getProfile().lastName)

        screen.tap("Change email")
        assertEquals("ann@example.com", screen.field("email"))
        // "anna@" has no domain, so the backend keeps the old address and the error text appears;
        // typing a valid address clears the error before it is submitted.
        screen.type("email", "anna@")
        screen.done("email")
        assertEquals("ann@example.com", backend.getProfile().email)
        assertTrue(screen.has("Please enter a valid email address."))
        screen.type("email", "anna@example.org")
        assertTrue(!screen.has("Please enter a valid email address."))
        screen.done("email")
        assertEquals("anna@example.org", backend.getProfile().email)

        // Changing the backend behind the open screen, then pausing and resuming, checks that the
        // field reloads on resume instead of keeping its old value.
        backend.getProfile().email = "berg@example.com"
        profile.pause().resume().also { idle() }
        assertEquals("berg@example.com", screen.field("email"))
    }

    @Test
    fun settingsOpensLinksAndQuestionsAndDeletesTheAccountAfterAsking() {
        signIn()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { idle() }
        // Each call pops the next started intent, so calls must follow the taps in the same order.
        val started = { shadowOf(app).nextStartedActivity }
        screen.tap("Privacy policy")
        // Expected URLs come from providers built with a fresh Settings, so the test follows
        // provider output rather than a literal.
        assertEquals(PrivacyPolicyUrlProvider(app, Settings()).getUrl(), started().dataString)
        screen.tap("Terms and conditions")
        assertEquals(TermsAndConditionsUrlProvider(app, Settings()).getUrl(), started().dataString)
        screen.tap("Questions")
        assertEquals(QuestionsFlowActivity::class.java.name, started().component!!.className)

        // The tap only asks: the passenger is still present until the dialog's positive button is
        // clicked.
        screen.tap("Delete account")
        assertNotNull(backend.passenger)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(backend.passenger)
        // The deleted account can no longer sign in.
        assertThrows(BackendException::class.java) { backend.signIn("ann@example.com") }
        val signIn = started()
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, which clears the existing
        // task before it opens.
        assertTrue(signIn.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun questionsLoadsTheFaqPage() {
        val screen = Robolectric.buildActivity(QuestionsFlowActivity::class.java).setup().get().also { idle() }
        // single fails if the screen holds no WebView or more than one.
        val page = views(screen.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(FaqUrlProvider(app, Settings()).getUrl(), shadowOf(page).lastLoadedUrl)
    }
}
