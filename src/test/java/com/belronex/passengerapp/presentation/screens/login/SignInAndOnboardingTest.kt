package com.belronex.passengerapp.presentation.screens.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BillingAddress
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.booking.BookingActivity
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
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
import signin.SignInProviderActivity

@RunWith(RobolectricTestRunner::class)
class SignInAndOnboardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = (RuntimeEnvironment.getApplication() as PassengerApplication).backend
    /**
     * The account query parameter names the account; the same intent is used for creation and for
     * newIntent.
     */
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("passenger://signin?account=ann@example.com"))

    /** Sign-in runs off the main thread; waits until its outcome reaches the screen. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) { compose.waitForIdle(); condition() }

    /**
     * Expects onboarding unless another screen is given, and checks that the source activity
     * finishes.
     */
    private fun assertOpensOnboarding(activity: Activity, screen: Class<*> = OnboardingActivity::class.java) {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Simulates the provider round trip. It taps Sign in and checks the provider was started for
     * result with request code 444. It then clears the queue so only later starts are seen, and
     * delivers RESULT_OK with the account under EXTRA_ACCOUNT.
     */
    private fun signInThroughProvider(account: String): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        compose.onNodeWithText("Sign in").performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInProviderActivity::class.java.name, started.intent.component?.className)
        assertEquals(444, started.requestCode)
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(SignInProviderActivity.EXTRA_ACCOUNT, account))
        return activity
    }

    @Test
    fun `the provider's account signs in and opens onboarding, or home with a card`() {
        backend.registerAccount("ann@example.com")
        assertOpensOnboarding(signInThroughProvider("ann@example.com"))
        // With a card saved, the same account signing in by link goes to booking instead.
        backend.addCard("4242424242424242", BillingAddress("Ann", "1 High St", "", "London", "", "N1 1AA", ""))
        assertOpensOnboarding(Robolectric.buildActivity(LoginActivity::class.java, link).setup().get(), BookingActivity::class.java)
    }

    @Test
    fun `a sign-in link signs in on creation and on a new intent`() {
        backend.registerAccount("ann@example.com")
        assertOpensOnboarding(Robolectric.buildActivity(LoginActivity::class.java, link).setup().get())

        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Launched without a link, the login screen stays open.
        compose.waitForIdle()
        assertFalse(controller.get().isFinishing)
        controller.newIntent(link)
        assertOpensOnboarding(controller.get())
    }

    @Test
    fun `a refused account shows the session-expired dialog`() {
        // This account was never registered.
        val activity = signInThroughProvider("bob@example.com")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Session expired", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `onboarding lists the payment methods, reloads on resume, adds and skips`() {
        val address = BillingAddress("Ann", "1 High St", "", "London", "", "N1 1AA", "")
        backend.addCard("4242424242424242", address)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val activity = controller.get()
        // The brand comes from the card number, shown with its last four digits.
        compose.onNodeWithText("Visa ending in 4242").assertExists()

        backend.addCard("5555555555554444", address)
        // Pausing and resuming reloads the list, picking up the second card.
        controller.pause().resume()
        compose.onNodeWithText("Mastercard ending in 4444").assertExists()

        compose.onNodeWithText("Add a card").performClick()
        // The add-card screen is compared by its class name string.
        assertEquals(
            "com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
        compose.onNodeWithText("Skip").performClick()
        // Skip goes to booking and finishes onboarding.
        assertEquals(BookingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
