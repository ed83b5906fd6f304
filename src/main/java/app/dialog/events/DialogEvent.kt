package app.dialog.events

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.haulmont.sherlock.mobile.client.cabssmart.R

/**
 * A dialog posted by a view model. The title and message come as text or as resources; the positive
 * button runs positiveAction, the negative button onCancel.
 */
open class DialogEvent(
    open val titleString: String? = null,
    val message: String? = null,
    open val positiveAction: (() -> Unit)? = null,
    open val onCancel: (() -> Unit)? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val messageRes: Int? = null,
    @StringRes val positiveButtonTextRes: Int? = null,
    @StringRes val negativeButtonTextRes: Int? = null,
    open val onDismiss: (() -> Unit)? = null,
    open val onShownCallback: (() -> Unit)? = null,
) : DialogData {
    @DrawableRes
    fun getTopIcon(): Int? = null
    fun getHeaderText() = titleString
    fun getHeaderTextRes() = titleRes
    // A subclass may hold its own messageText property; this JVM name keeps the two apart.
    @JvmName("messageTextOrNull")
    fun getMessageText() = message
    fun getMessageTextRes() = messageRes
    // A positive action given without button texts gets Yes and No.
    fun getPositiveButtonText() = positiveButtonTextRes ?: positiveAction?.let { R.string.dialog_button_yes }
    fun getNegativeButtonText() = negativeButtonTextRes ?: R.string.dialog_button_no.takeIf { positiveAction != null && positiveButtonTextRes == null }
    fun getNeutralButtonText(): Int? = null
    fun getPositiveButtonCallback() = positiveAction
    fun getNegativeButtonCallback() = onCancel
    fun getNeutralButtonCallback(): (() -> Unit)? = null
    fun getDismissCallback() = onDismiss
    fun getShowCallback() = onShownCallback
}
