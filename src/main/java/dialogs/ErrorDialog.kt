/*
 * An error dialog that adds nothing to alerts.MessageDialog. It takes the same values in another
 * order and passes them on by position, with the header as the title. Callers must keep each
 * button's text next to its callback as listed here.
 */
package dialogs

import android.content.Context
import alerts.MessageDialog

class ErrorDialog(
    context: Context,
    topIcon: Int?,
    headerText: String?,
    headerTextRes: Int?,
    messageText: String?,
    messageTextRes: Int?,
    negativeButtonText: Int,
    neutralButtonText: Int?,
    negativeButtonCallback: () -> Unit,
    neutralButtonCallback: () -> Unit,
    positiveButtonText: Int?,
    positiveButtonCallback: () -> Unit,
    dismissCallback: () -> Unit,
    showCallback: () -> Unit,
) : MessageDialog(
    context, headerText, headerTextRes, messageText, messageTextRes, negativeButtonText, negativeButtonCallback,
    neutralButtonText, neutralButtonCallback, positiveButtonText, positiveButtonCallback, dismissCallback, showCallback,
    topIcon,
)
