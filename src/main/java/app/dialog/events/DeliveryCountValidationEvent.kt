/*
 * Event built from fixed title and message resources plus caller-supplied positiveAction and
 * onCancel callbacks, both nullable and without defaults.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class DeliveryCountValidationEvent(
    override val positiveAction: (() -> Unit)?,
    override val onCancel: (() -> Unit)?
) : DialogEvent(
    titleRes = R.string.activeBookingsLimit_dialog_title_ongoingBookings,
    messageRes = R.string.activeBookingsLimit_dialog_text_goToHistory
)
