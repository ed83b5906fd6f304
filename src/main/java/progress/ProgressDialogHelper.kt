/*
 * Keeps one ProgressDialog, built on the first show and not cancelable, and reuses it afterwards;
 * each show sets its message, and hide dismisses it.
 */
package progress

import android.app.ProgressDialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * One progress dialog with a message, shown while work runs.
 */
@Suppress("DEPRECATION")
class ProgressDialogHelper(private val context: Context?) {

    private var dialog: ProgressDialog? = null

    fun show(@StringRes messageResId: Int) {
        // With no context, nothing is shown.
        val context = context ?: return
        val dialog = dialog ?: ProgressDialog(context).apply { setCancelable(false) }.also { dialog = it }
        dialog.setMessage(context.getString(messageResId))
        if (!dialog.isShowing) dialog.show()
    }

    fun hide() {
        dialog?.dismiss()
    }
}
