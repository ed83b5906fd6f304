/*
 * Generic error event that overrides onShownCallback and onDismiss, both defaulting to null,
 * without also passing onDismiss to the DialogEvent constructor.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class GenericDialogErrorEvent(
    override val onShownCallback: (() -> Unit)? = null,
    override val onDismiss: (() -> Unit)? = null
) : DialogEvent(
    titleRes = R.string.generic_error_title,
    messageRes = R.string.generic_error_subtitle,
)
