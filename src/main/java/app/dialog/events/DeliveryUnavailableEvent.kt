/*
 * Delivery form error event; the caller must pass positiveAction and onCancel explicitly, since
 * neither has a default, though either may be null.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class DeliveryUnavailableEvent(
    override val positiveAction: (() -> Unit)?,
    override val onCancel: (() -> Unit)?
) : DialogEvent(
    titleRes = R.string.delivery_form_error_message_title,
    messageRes = R.string.delivery_form_error_message_description
)
