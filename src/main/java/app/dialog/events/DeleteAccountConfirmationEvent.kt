/*
 * Confirmation event with delete and cancel button labels; the caller supplies a positiveAction
 * lambda, which may be null, so data-class equality depends on that lambda's identity.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class DeleteAccountConfirmationEvent(
    override val positiveAction: (() -> Unit)?
) : DialogEvent(
    titleRes = R.string.delete_account_confirmation_dialog_title,
    messageRes = R.string.delete_account_confirmation_dialog_message,
    positiveButtonTextRes = R.string.delete_label,
    negativeButtonTextRes = R.string.dialog_button_cancel
)
