/*
 * A confirmation dialog that only reorders its arguments for alerts.MessageDialog. The confirm
 * text and callback fill the positive slot, deny fills the negative slot, neutral fills the
 * neutral slot, and the top icon goes last.
 */
package dialogs

import android.content.Context
import alerts.MessageDialog

class ConfirmationDialog(
    context: Context,
    topIcon: Int?,
    titleText: String?,
    titleTextRes: Int?,
    messageText: String?,
    messageTextRes: Int?,
    negativeButtonText: Int,
    neutralButtonText: Int?,
    confirmButtonText: Int?,
    confirmCallback: () -> Unit,
    denyCallback: () -> Unit,
    neutralCallback: () -> Unit,
    dismissCallback: () -> Unit,
    showCallback: () -> Unit,
) : MessageDialog(
    context, titleText, titleTextRes, messageText, messageTextRes, negativeButtonText, denyCallback,
    neutralButtonText, neutralCallback, confirmButtonText, confirmCallback, dismissCallback, showCallback, topIcon,
)
