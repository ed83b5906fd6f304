/*
 * A two-button dialog built from string resources only. The main button takes the positive slot
 * and runs mainActionCallback, while the alternative button takes the negative slot and gets no
 * callback here.
 */
package dialogs

import android.content.Context

class MessageDialog(
    context: Context?,
    titleStringResId: Int,
    longMessageStringResId: Int,
    mainButtonTextStringResId: Int,
    alternativeButtonTextStringResId: Int,
    mainActionCallback: () -> Unit,
) : alerts.MessageDialog(
    context,
    headerTextRes = titleStringResId,
    messageTextRes = longMessageStringResId,
    negativeButtonText = alternativeButtonTextStringResId,
    positiveButtonText = mainButtonTextStringResId,
    positiveButtonCallback = mainActionCallback,
)
