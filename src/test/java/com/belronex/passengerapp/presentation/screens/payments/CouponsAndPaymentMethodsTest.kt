/*
 * Tests the coupon, payment-method and add-card screens, which are built from classic views
 * located by resource id. Their contents are read by collecting every TextView's text in tree
 * order. Each launch runs create, start and resume and drains the main looper; every action that
 * queues backend work is followed by another drain. Progress dialogs are read between the action
 * and the drain, while they are still showing. Backend state is checked alongside the screen after
 * each step.
 */
package com.belronex.passengerapp.presentation.screens.payments

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import backend.BillingAddress
import backend.PassengerBackend.PromoCode
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity
import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.stripe.android.view.CardNumberTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CouponsAndPaymentMethodsTest {

    private val app = RuntimeEnvironment.getApplication() as PassengerApplication
    private val address = BillingAddress("Ann Lee", "1 High St", "", "Leeds", "", "LS1 1AA", "")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> launch(type: Class<T>) = Robolectric.buildActivity(type).setup().get().also { idle() }

    /**
     * Depth-first: a TextView contributes its text, a group recurses into its children, and any
     * other view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /**
     * The !! fails at once when the id is not in this layout.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Sets the text directly, without key events.
     */
    private fun Activity.type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun Activity.tap(id: Int) = view<View>(id).performClick()

    /**
     * Takes the latest dialog as an AlertDialog and returns its message, which is the progress
     * text shown while work is queued.
     */
    private fun progressMessage() = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString()

    @Test
    fun couponsShowTheirValuesAndAPromoCodeIsRefusedOrAdded() {
        app.backend.offerPromoCode(PromoCode("WELCOME", 5.0))
        app.backend.offerPromoCode(PromoCode("SPRING", 15.0, isPercentage = true))
        app.backend.addPromoCode("WELCOME")
        val activity = launch(ManageCouponsFlowActivity::class.java)
        val list = activity.view<View>(R.id.coupons_list)
        // Only added codes are listed; SPRING is merely offered. An amount shows in pounds, so 5.0
        // becomes £5.00.
        assertEquals(listOf("WELCOME: £5.00"), texts(list))

        activity.type(R.id.coupons_promo_code, "NOPE")
        activity.tap(R.id.coupons_add_promo_code)
        idle()
        // An unknown code is refused with a dialog.
        assertEquals("Invalid promo code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        activity.type(R.id.coupons_promo_code, "SPRING")
        activity.tap(R.id.coupons_add_promo_code)
        // The progress dialog shows before the looper runs and is closed once it has.
        assertEquals("Loading promo codes…", progressMessage())
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Promo code added", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // A percentage code shows as a whole percent: 15.0 becomes 15%.
        assertEquals(listOf("WELCOME: £5.00", "SPRING: 15%"), texts(list))
    }

    @Test
    fun cardsShowAsBrandEndingInLast4AreDeletedAndAnAddedCardReachesTheList() {
        // A number with spaces is accepted and still ends in 4242.
        app.backend.addCard("4242 4242 4242 4242", address)
        app.backend.addCard("5555555555554444", address)
        val activity = launch(ManagePaymentMethodsFlowActivity::class.java)
        val list = activity.view<ViewGroup>(R.id.payment_methods_list)
        assertEquals(listOf("Visa ending in 4242", "Delete", "Mastercard ending in 4444", "Delete"), texts(list))

        // Child 1 is the first card's Delete control; the card is deleted without a confirmation
        // step.
        list.getChildAt(1).performClick()
        assertEquals("Deleting card…", progressMessage())
        idle()
        assertEquals(listOf("Mastercard ending in 4444", "Delete"), texts(list))
        assertEquals(listOf("4444"), app.backend.getCards().map { it.last4 })

        activity.tap(R.id.payment_methods_add_card)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddCardFlowActivity::class.java.name, started.intent.component?.className)
        // The card reaches the backend directly while the add screen is out. RESULT_OK with null
        // data makes the list reload, and the new card is appended after the existing one.
        app.backend.addCard("378282246310005", address)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf("Mastercard ending in 4444", "Delete", "American Express ending in 0005", "Delete"), texts(list))
    }

    @Test
    fun aCardIsSavedWithItsBillingAddressOnceAndItsProgressViewIsPlacedOnLayout() {
        // Fills the required fields, leaves the optional ones empty, saves and drains the looper;
        // the test calls it twice with the same card.
        fun save(): Activity = launch(AddCardFlowActivity::class.java).apply {
            type(R.id.add_card_number, "4000 0566 5566 5556")
            type(R.id.et_name_aaw, "Ann Lee")
            type(R.id.et_address_line_one_aaw, "1 High St")
            type(R.id.et_city_aaw, "Leeds")
            type(R.id.et_postal_code_aaw, "LS1 1AA")
            tap(R.id.add_card_save)
            idle()
        }
        val first = save()
        // The card is stored once with id card1, brand visa, last four 5556 and a billing address
        // equal to address.
        assertEquals(listOf(backend.Card("card1", "visa", "5556", address)), app.backend.getCards())
        assertTrue(first.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)

        // Checks that Z0's parent is the layout's first child FrameLayout, and that its margins
        // come from the container width and two dimension resources.
        val layout = first.view<CardNumberTextInputLayout>(R.id.add_card_number_layout)
        val container = layout.getChildAt(0) as FrameLayout
        assertSame(container, layout.Z0.parent)
        val params = layout.Z0.layoutParams as FrameLayout.LayoutParams
        val resources = first.resources
        assertEquals(container.width - resources.getDimensionPixelSize(R.dimen.stripe_card_number_text_input_layout_progress_end_margin), params.marginStart)
        assertEquals(resources.getDimensionPixelSize(R.dimen.stripe_card_number_text_input_layout_progress_top_margin), params.topMargin)

        // A second save of the same card is refused as a duplicate: the flow stays open and the
        // card count stays at one.
        val again = save()
        assertEquals("Duplicate payment method", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertFalse(again.isFinishing)
        assertEquals(1, app.backend.getCards().size)
    }
}
