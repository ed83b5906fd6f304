/*
 * A two-button dialog built from resource ids, like dialogs.MessageDialog but with its parameters
 * in another order. Only the positive button gets a listener.
 */
package dn

import android.content.Context
import alerts.MessageDialog

class DialogHelper(
    context: Context?,
    titleId: Int,
    textId: Int,
    positiveId: Int,
    positiveClickListener: () -> Unit,
    negativeId: Int,
) : MessageDialog(
    context,
    headerTextRes = titleId,
    messageTextRes = textId,
    negativeButtonText = negativeId,
    positiveButtonText = positiveId,
    positiveButtonCallback = positiveClickListener,
)
