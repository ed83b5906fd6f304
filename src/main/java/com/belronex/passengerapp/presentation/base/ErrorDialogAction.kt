/*
 * Shows a MessageDialog for a Resource whose content is a DialogEvent, taking the header, message,
 * button labels and callbacks from it. Null content or a null context shows nothing.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context

import alerts.MessageDialog

import com.haulmont.sherlock.mobile.client.cabssmart.R

import app.dialog.events.DialogEvent

import livedata.Resource

class ErrorDialogAction(val context: Context?) : Function1<Any, Unit> {
    override fun invoke(resource: Any) {
        (resource as Resource<out Any?>).run {
            // Content that is non-null but not a DialogEvent makes this cast throw
            // ClassCastException.
            val dialogData = getContentIfNotHandled() as DialogEvent?
            if (dialogData != null && context != null) {
                // The header text is passed as the second positional argument. A missing negative
                // label becomes dialog_button_ok, and each callback reads its getter only when it
                // fires.
                MessageDialog(
                    context,
                    dialogData.getHeaderText(),
                    headerTextRes = dialogData.getHeaderTextRes(),
                    messageText = dialogData.getMessageText(),
                    messageTextRes = dialogData.getMessageTextRes(),
                    negativeButtonText = dialogData.getNegativeButtonText() ?: R.string.dialog_button_ok,
                    negativeButtonCallback = {
                        dialogData.getNegativeButtonCallback()?.invoke()
                    },
                    neutralButtonText = dialogData.getNeutralButtonText(),
                    neutralButtonCallback = { dialogData.getNeutralButtonCallback()?.invoke() },
                    positiveButtonText = dialogData.getPositiveButtonText(),
                    positiveButtonCallback = {
                        dialogData.getPositiveButtonCallback()?.invoke()
                    },
                    dismissCallback = { dialogData.getDismissCallback()?.invoke() },
                    showCallback = { dialogData.getShowCallback()?.invoke() }
                ).showIfNotShown()
            }
        }
    }
}
