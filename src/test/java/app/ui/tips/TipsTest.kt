/*
 * Robolectric tests of the whole tips flow. A trip is added to the application's backend,
 * TipsActivity is launched with its id, and a menu item navigates to the tip screen. The Compose
 * semantics tree is then read and tapped the way a user would. Payment takes the activity started
 * for result, creates PaymentSheetActivity from that intent, and hands its result code and intent
 * back to the tips activity. The tests cover navigation, loading order, a paid tip, a cancelled
 * payment followed by a pause, and a tip the back end refuses.
 */
package app.ui.tips

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Trip
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.tipPostTrip.TipPostTripFragment
import com.google.android.gms.wallet.PaymentSheetActivity
import com.haulmont.sherlock.mobile.client.cabssmart.R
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class TipsTest {

    private val app = RuntimeEnvironment.getApplication() as PassengerApplication
    /**
     * Every test must call openTips before using the controller or the activity.
     */
    private lateinit var controller: ActivityController<TipsActivity>
    private val activity get() = controller.get()
    /**
     * The fragment is looked up by nav host id on each access, so it always reflects the current
     * activity.
     */
    private val tips get() = activity.supportFragmentManager.findFragmentById(R.id.activity_tips_nav_host) as TipsFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openTips(fare: Double) {
        // The trip id "t1" must match the intent extra; the fare is the trip's last constructor
        // value here.
        app.backend.addTrip(Trip("t1", "Home", "Station", ZonedDateTime.now(), fare))
        val intent = Intent(app, TipsActivity::class.java).putExtra("tripId", "t1")
        controller = Robolectric.buildActivity(TipsActivity::class.java, intent).setup()
    }

    /**
     * The navigation's primary fragment is the tip screen once the menu action has run and the
     * looper is idle.
     */
    private fun openTipScreen(fare: Double): TipPostTripFragment {
        openTips(fare)
        shadowOf(activity).clickMenuItem(R.id.nav_graph_tips_action_set_tip)
        idle()
        return tips.childFragmentManager.primaryNavigationFragment as TipPostTripFragment
    }

    private fun TipPostTripFragment.nodes(): List<SemanticsNode> {
        // The compose view's first child is its compose root, which exposes the semantics owner.
        val root = requireView().findViewById<ComposeView>(R.id.fragment_tip_post_trip_compose_view)!!.getChildAt(0) as ViewRootForTest
        // The walk is depth-first, parent before children, so the order of texts follows the
        // layout.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * A node without text contributes an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun TipPostTripFragment.texts() = nodes().flatMap { it.texts() }

    private fun TipPostTripFragment.tap(text: String) {
        // The first node in walk order that shows the text and can be clicked; throws if none
        // matches, then idles so recomposition and LiveData updates are applied.
        nodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Taps pay, lets the Google Pay stand-in answer, and hands its answer back. */
    private fun TipPostTripFragment.pay() {
        tap("Pay tip with Google Pay")
        // The loader must already be showing before the payment result arrives.
        assertTrue(ShadowDialog.getLatestDialog() is ProgressDialog && ShadowDialog.getLatestDialog().isShowing)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The sheet settles its result while it is created; when payWith has not been called, as
        // in the cancel test, the tip stays unpaid.
        val sheet = shadowOf(Robolectric.buildActivity(PaymentSheetActivity::class.java, request.intent).create().get())
        // The result goes to the tips activity, which passes it on to the fragment that started
        // the request.
        shadowOf(activity).receiveResult(request.intent, sheet.resultCode, sheet.resultIntent)
        idle()
    }

    @Test
    fun tipsScreenInstallsItsGraphOpensTheTipScreenAndCloses() {
        openTips(20.0)
        assertEquals(R.id.nav_graph_tips, tips.navController.graph.id)
        shadowOf(activity).clickMenuItem(R.id.nav_graph_tips_action_set_tip)
        idle()
        assertEquals(R.id.nav_graph_tips_tip_post_trip, tips.navController.currentDestination?.id)
        assertTrue(tips.childFragmentManager.primaryNavigationFragment is TipPostTripFragment)
        // The home item finishes the activity instead of only navigating back.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tipScreenLoadsTheTripAfterLoadingAndAPaidTipIsRecorded() {
        // Records the view model's loading and trip values at the moment the tip screen's view is
        // created.
        var first: Pair<Boolean?, Trip?>? = null
        openTips(20.0)
        // Registered on the child manager before navigation, non-recursively, so it sees the tip
        // fragment's view creation.
        tips.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                (f as TipPostTripFragment).viewModel.let { first = it.loading.value to it.trip.value }
            }
        }, false)
        shadowOf(activity).clickMenuItem(R.id.nav_graph_tips_action_set_tip)
        idle()
        // Loading is already on and no trip has arrived when the view appears.
        assertEquals(true to null, first)
        val screen = tips.childFragmentManager.primaryNavigationFragment as TipPostTripFragment
        val trip = "Your trip to Station cost £20.00. Would you like to tip your driver?"
        // For a fare of 20.00 the shares are 2.00, 3.00 and 4.00; the loading text is gone once
        // the trip has loaded.
        assertEquals(listOf(trip, "£2.00", "£3.00", "£4.00", "Pay tip with Google Pay"), screen.texts())

        screen.tap("£3.00")
        PaymentSheetActivity.payWith("tok_visa")
        screen.pay()
        // After payment the trip is reloaded, so the thank-you line replaces the buttons and the
        // loader is closed.
        assertEquals(3.0, app.backend.getTrip("t1").tip)
        assertTrue("Thank you! You tipped £3.00." in screen.texts())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cancelledGooglePayLeavesTheTipUnpaidAndPauseHidesTheLoader() {
        // No payWith is called here, so the sheet does not pay.
        val screen = openTipScreen(20.0)
        screen.tap("£2.00")
        screen.pay()
        assertNull(app.backend.getTrip("t1").tip)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The trip still has no tip, so the pay button stays.
        assertTrue("Pay tip with Google Pay" in screen.texts())

        screen.tap("Pay tip with Google Pay")
        // Pausing while the loader is up must hide it.
        controller.pause()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aTipTheBackEndRefusesAsTooLowShowsTipAmountTooLowError() {
        // For a fare of 5.00, 10% gives 0.50, which the back end refuses as too low.
        val screen = openTipScreen(5.0)
        screen.tap("£0.50")
        PaymentSheetActivity.payWith("tok_visa")
        screen.pay()
        assertNull(app.backend.getTrip("t1").tip)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Tip too low", shadowOf(dialog).title.toString())
        assertEquals("Please choose a larger tip.", shadowOf(dialog).message.toString())
    }
}
