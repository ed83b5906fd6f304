package com.belronex.passengerapp.presentation.screens.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BillingAddress
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import signin.SignInProviderActivity

@RunWith(RobolectricTestRunner::class)
class SignInAndOnboardingTest {

    private val backend = (RuntimeEnvironment.getApplication() as PassengerApplication).backend
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("passenger://signin?account=ann@example.com"))

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun Activity.semantics() = views(window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    private fun Activity.texts() = semantics().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    private fun Activity.tap(text: String) {
        semantics().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Sign-in runs off the main thread; waits until its outcome reaches the screen. */
    private fun until(check: () -> Boolean) {
        repeat(300) { idle(); if (check()) return; Thread.sleep(10) }
        fail("timed out")
    }

    private fun assertOpensOnboarding(activity: Activity) {
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    private fun signInThroughProvider(account: String): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.tap("Sign in")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInProviderActivity::class.java.name, started.intent.component?.className)
        assertEquals(444, started.requestCode)
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(SignInProviderActivity.EXTRA_ACCOUNT, account))
        return activity
    }

    @Test
    fun `the provider's account signs in and opens onboarding`() {
        backend.registerAccount("ann@example.com")
        assertOpensOnboarding(signInThroughProvider("ann@example.com"))
    }

    @Test
    fun `a sign-in link signs in on creation and on a new intent`() {
        backend.registerAccount("ann@example.com")
        assertOpensOnboarding(Robolectric.buildActivity(LoginActivity::class.java, link).setup().get())

        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        idle()
        assertFalse(controller.get().isFinishing)
        controller.newIntent(link)
        assertOpensOnboarding(controller.get())
    }

    @Test
    fun `a refused account shows the session-expired dialog`() {
        val activity = signInThroughProvider("bob@example.com")
        until { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Session expired", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `onboarding lists the payment methods, reloads on resume, adds and skips`() {
        val address = BillingAddress("Ann", "1 High St", "", "London", "", "N1 1AA", "")
        backend.addCard("4242424242424242", address)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val activity = controller.get()
        idle()
        assertTrue(activity.texts().containsAll(listOf("Visa ending in 4242", "Add a card", "Skip")))

        backend.addCard("5555555555554444", address)
        controller.pause().resume()
        idle()
        assertTrue("Mastercard ending in 4444" in activity.texts())

        activity.tap("Add a card")
        assertEquals(
            "com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
        activity.tap("Skip")
        assertTrue(activity.isFinishing)
    }
}
