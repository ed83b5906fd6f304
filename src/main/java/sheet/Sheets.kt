/*
 * Each sheet object's function builds the private Sheet layout, a full-width column of title,
 * message and actions, and fills the actions with Action buttons and a Close text button. While
 * isLoading, Action is disabled and shows the wait text, so a running request cannot be sent again
 * from that button. Close always stays tappable. The pending and notice sheets give no actions at
 * all.
 */
package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.haulmont.sherlock.mobile.client.cabssmart.R
import r0.k_2

// The prebook screen's bottom sheets, called with the composer of the compiled screen.

object ConfirmSheetKt {
    /** A confirmed prebooking: cancel it (onConfirm) or close. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmSheet(onConfirm: () -> Unit, onDismiss: () -> Unit, isLoading: Boolean, composer: k_2, changed: Int) = composer.compose {
        Sheet(stringResource(R.string.prebook_confirmed_title), stringResource(R.string.prebook_confirmed_message)) {
            Action(R.string.prebook_cancel, isLoading, onConfirm)
            Close(onDismiss)
        }
    }
}

object PendingSheetKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PendingSheet(composer: k_2, changed: Int) = composer.compose {
        Sheet(stringResource(R.string.prebook_pending_title), stringResource(R.string.prebook_pending_message)) {}
    }
}

object NoticeSheetKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NoticeSheet(composer: k_2, changed: Int) = composer.compose {
        // These are the same title and message that the view model puts in the overlay after
        // cancelling.
        Sheet(stringResource(R.string.prebook_cancelled_title), stringResource(R.string.prebook_cancelled_message)) {}
    }
}

object ActionSheetKt {
    /** The prebooking needs the passenger: cancel it (onConfirm) or try again (onRetry), whichever is given, or close. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionSheet(onConfirm: (() -> Unit)?, onRetry: (() -> Unit)?, onDismiss: () -> Unit, isLoading: Boolean, composer: k_2, changed: Int, default: Int) =
        composer.compose {
            Sheet(stringResource(R.string.prebook_action_title), stringResource(R.string.prebook_action_message)) {
                // Each button appears only when its callback is given. With only onConfirm, the
                // sheet shows cancel and Close; with neither, it shows only Close.
                onConfirm?.let { Action(R.string.prebook_cancel, isLoading, it) }
                onRetry?.let { Action(R.string.prebook_retry, isLoading, it) }
                Close(onDismiss)
            }
        }
}

/**
 * Takes changed and composer first, unlike the other sheets, so positional callers must follow
 * this order.
 */
object ErrorSheetKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ErrorSheet(changed: Int, composer: k_2, title: String, message: String, onDismiss: () -> Unit, onRetry: () -> Unit) = composer.compose {
        Sheet(title, message) {
            // false is passed here, so retry is never disabled or replaced by the wait text.
            Action(R.string.prebook_retry, false, onRetry)
            Close(onDismiss)
        }
    }
}

@Composable
private fun Sheet(title: String, message: String, actions: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(title, style = MaterialTheme.typography.h6)
        Text(message, Modifier.padding(vertical = 8.dp))
        // Actions run in the column's scope, so they stack under the message.
        actions()
    }
}

@Composable
private fun Action(text: Int, isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth(), enabled = !isLoading) {
        // While loading, the label switches to the wait string, so a cancel button shows
        // prebook_wait instead of prebook_cancel.
        Text(stringResource(if (isLoading) R.string.prebook_wait else text))
    }
}

@Composable
private fun Close(onDismiss: () -> Unit) {
    TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(R.string.prebook_close)) }
}
