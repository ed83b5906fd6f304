/*
 * Generic error title with the prebooking error message; both callbacks default to null and are
 * overridden only, not passed to the constructor.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class GenericPrebookingUpdateDialogErrorEvent(
    override val onShownCallback: (() -> Unit)? = null,
    override val onDismiss: (() -> Unit)? = null
) : DialogEvent(
    titleRes = R.string.generic_error_title,
    messageRes = R.string.prebook_generic_error
)
