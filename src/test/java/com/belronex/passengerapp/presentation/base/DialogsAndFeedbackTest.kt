/*
 * Robolectric tests of how BaseActivity and BaseViewModelFragment turn their view model's events
 * into UI: dialogEvent into alert dialogs, loaderEvent into a progress dialog, and feedbackEvent
 * into a toast. Small host subclasses in this file give those bases a plain BaseViewModel. Every
 * event is set on the main thread, and the main looper is drained before the dialog or toast is
 * read. The tests cover each dialog event's texts, button and lifecycle callbacks, a reused
 * Resource not being shown again, dialogs hosted by the activity, the loader, feedback, and the
 * night theme.
 */
package com.belronex.passengerapp.presentation.base

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.dialog.events.*
import com.haulmont.sherlock.mobile.client.cabssmart.R
import livedata.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A concrete activity so the generic base can be launched with a plain view model.
 */
class HostActivity : BaseActivity<BaseViewModel>()

class HostFragment : BaseViewModelFragment<BaseViewModel>(BaseViewModel::class.java) {
    /**
     * The base's view creation still runs; a plain FrameLayout is returned as the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return FrameLayout(requireContext())
    }
}

@RunWith(RobolectricTestRunner::class)
class DialogsAndFeedbackTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new activity, and commitNow makes the fragment's view exist before
     * returning.
     */
    private fun fragment(): HostFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        return HostFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    /**
     * Returns the latest alert dialog, which is an earlier one if this event showed nothing.
     */
    private fun post(viewModel: BaseViewModel, data: DialogData): AlertDialog {
        viewModel.dialogEvent.value = Resource(data)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * The title, the message and the negative button, which each event shown here has.
     */
    private fun AlertDialog.texts() = listOf(
        shadowOf(this).title.toString(),
        shadowOf(this).message.toString(),
        getButton(DialogInterface.BUTTON_NEGATIVE).text.toString(),
    )

    @Test
    fun everyEventShowsItsTextsInAFragment() {
        val viewModel = fragment().viewModel
        // Callbacks and arguments are null wherever possible, so only the texts matter.
        val events = listOf(
            CustomFieldsDialogError, DeleteAccountConfirmationEvent(null), DeleteFavouriteConfirmationEvent(null),
            DeliveryCountValidationEvent(null, null), DeliveryUnavailableEvent(null, null),
            DeprecationNoticeErrorEvent(null, null), DuplicatePaymentError, FavouriteAddFailureEvent,
            FavouriteDeleteFailureEvent, FavouriteLimitEvent(), FavouriteSaveFailureEvent, GenericDialogErrorEvent(),
            GenericPrebookingUpdateDialogErrorEvent(), PaymentDeclinedError, PaymentMethodNotAllowedError,
            PromoCodeAccountCashError, PromoCodeExpiryPrebookingError, PromoCodeInvalidError, SessionExpiredError(),
            TipAmountTooLowError("Tips start at 1.00"), TooManyAttemptsError(), TravelRulesDateTimeError("Not now"),
            TravelRulesFrequencyError("Too often"), TravelRulesLocationError("Not there"),
        )
        for (event in events) {
            val dialog = post(viewModel, event)
            // A header text wins over its resource; a missing message gives "", and a missing
            // negative label falls back to dialog_button_ok.
            val expected = listOf(
                event.getHeaderText() ?: app.getString(event.getHeaderTextRes()!!),
                event.getMessageText() ?: event.getMessageTextRes()?.let { app.getString(it) } ?: "",
                app.getString(event.getNegativeButtonText() ?: R.string.dialog_button_ok),
            )
            assertEquals(event.toString(), expected, dialog.texts())
            // Each dialog is dismissed so the next post returns a new one.
            dialog.dismiss()
        }
    }

    @Test
    fun buttonsRunTheirCallbacksAndAHandledEventIsNotShownAgain() {
        val viewModel = fragment().viewModel
        val calls = mutableListOf<String>()
        // The same Resource instance is posted again below.
        val event = Resource<DialogData>(
            DeleteAccountConfirmationEvent { calls += "delete" }
        )
        viewModel.dialogEvent.value = event
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("delete"), calls)

        // Posting a Resource that was already handled must show no new dialog.
        val shownBefore = ShadowDialog.getShownDialogs().size
        viewModel.dialogEvent.value = event
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shownBefore, ShadowDialog.getShownDialogs().size)

        // All callbacks are recorded, to fix their order: shown on show, no on the negative click,
        // dismissed last.
        val shown = post(viewModel, ConfirmDialogData(
            title = "Leave?", messageRes = R.string.generic_error_subtitle, positiveButtonText = R.string.dialog_button_yes,
            negativeButtonText = R.string.dialog_button_no, negativeButtonCallback = { calls += "no" },
            dismissCallback = { calls += "dismissed" }, showCallback = { calls += "shown" },
        ))
        assertEquals(listOf("Leave?", "Please try again.", "No"), shown.texts())
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list keeps the earlier "delete" call, so it comes first.
        assertEquals(listOf("delete", "shown", "no", "dismissed"), calls)
    }

    @Test
    fun activityShowsItsViewModelsEventsAsMessageDialogs() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var dismissed = false
        // The activity path runs onDismiss when its OK button closes the dialog.
        val dialog = post(activity.viewModel, SessionExpiredError(onDismiss = { dismissed = true }))
        assertEquals(listOf("Session expired", "Your sign-in has expired. Please sign in again.", "OK"), dialog.texts())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    @Test
    fun loaderShowsItsMessageWhileWorkRunsAndFeedbackShowsItsMessageAndIcon() {
        val viewModel = fragment().viewModel
        // The loader's message comes from the loader input; setting null hides that same dialog.
        viewModel.loaderEvent.value = SaveFavouriteLoaderInput
        shadowOf(Looper.getMainLooper()).idle()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        assertEquals("Saving favourite…", shadowOf(progress as AlertDialog).message.toString())
        viewModel.loaderEvent.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(progress.isShowing)

        viewModel.feedbackEvent.value = Resource(FavouriteSavedFeedback)
        shadowOf(Looper.getMainLooper()).idle()
        // The feedback toast uses a custom TextView view.
        val view = ShadowToast.getLatestToast().view as TextView
        assertEquals("Favourite saved", view.text.toString())
        // Index 0 of the compound drawables is the start (left) drawable, which holds the feedback
        // icon.
        assertTrue(view.compoundDrawables[0] != null)
    }

    @Test
    @Config(qualifiers = "night")
    fun darkModePaintsTheSurfaceColour() {
        // Under the night qualifier, the fragment's view must carry a non-transparent colour
        // background and the dark dialog theme.
        val fragment = fragment()
        val background = (fragment.requireView().background as android.graphics.drawable.ColorDrawable).color
        assertNotEquals(0, background)
        assertEquals(R.style.FullScreenDialog_Dark, fragment.getThemeStyle())
    }
}
