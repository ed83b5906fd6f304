/*
 * Builds one AlertDialog at construction from optional texts or string resources, button labels,
 * callbacks and an icon, and keeps it for showing later. With a null context nothing is built,
 * dialog stays null, and both show methods do nothing.
 */
package alerts

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.haulmont.sherlock.mobile.client.cabssmart.R

/**
 * The app's one dialog: a title and message (text or resource), a negative button, and optional neutral
 * and positive buttons, each with its callback. The other dialog classes hand on to it.
 */
open class MessageDialog(
    context: Context?,
    headerText: String? = null,
    @StringRes headerTextRes: Int? = null,
    messageText: String? = null,
    @StringRes messageTextRes: Int? = null,
    @StringRes negativeButtonText: Int = R.string.dialog_button_ok,
    negativeButtonCallback: (() -> Unit)? = null,
    @StringRes neutralButtonText: Int? = null,
    neutralButtonCallback: (() -> Unit)? = null,
    @StringRes positiveButtonText: Int? = null,
    positiveButtonCallback: (() -> Unit)? = null,
    dismissCallback: (() -> Unit)? = null,
    showCallback: (() -> Unit)? = null,
    @DrawableRes topIcon: Int? = null,
) {
    val dialog: AlertDialog? = context?.let {
        AlertDialog.Builder(it).apply {
            topIcon?.let { icon -> setIcon(icon) }
            // Literal text wins over its resource; with neither, null is passed and the title is
            // left empty.
            setTitle(headerText ?: headerTextRes?.let { res -> it.getString(res) })
            setMessage(messageText ?: messageTextRes?.let { res -> it.getString(res) })
            setNegativeButton(negativeButtonText) { _, _ -> negativeButtonCallback?.invoke() }
            // Neutral and positive buttons exist only when their label resource is given, while
            // the negative one is always added.
            neutralButtonText?.let { text -> setNeutralButton(text) { _, _ -> neutralButtonCallback?.invoke() } }
            positiveButtonText?.let { text -> setPositiveButton(text) { _, _ -> positiveButtonCallback?.invoke() } }
            setOnDismissListener { dismissCallback?.invoke() }
        }.create().apply { setOnShowListener { showCallback?.invoke() } }
    }

    fun show() {
        dialog?.show()
    }

    fun showIfNotShown() {
        // Comparing to false skips both a null dialog and one already on screen, and lets dialog
        // be smart-cast for the call.
        if (dialog?.isShowing == false) dialog.show()
    }
}
