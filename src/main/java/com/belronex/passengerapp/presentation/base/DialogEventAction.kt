/*
 * Shows a dialog for a one-argument event value. The argument is cast to Resource, its content is
 * read through getContentIfNotHandled, and the content's type picks the dialog. ConfirmDialogData
 * becomes a ConfirmationDialog and DialogEvent becomes an ErrorDialog, with every text, icon and
 * callback taken from the data object. Null content, content of any other type or a null context
 * shows nothing.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context

import com.haulmont.sherlock.mobile.client.cabssmart.R

import dialogs.ConfirmationDialog
import dialogs.ErrorDialog

import app.dialog.events.ConfirmDialogData
import app.dialog.events.DialogData
import app.dialog.events.DialogEvent

import livedata.Resource

class DialogEventAction(val context: Context?) : Function1<Any, Unit> {
    override fun invoke(resource: Any) {
        (resource as Resource<out Any?>).run {
            // Null content means there is nothing to show. Non-null content that is not a
            // DialogData makes this cast throw.
            val dialogData = getContentIfNotHandled() as DialogData?
            if (dialogData != null) {
                // ConfirmDialogData is tested first, so a value that is also a DialogEvent gets
                // the confirmation dialog rather than the error dialog.
                if (dialogData is ConfirmDialogData) {
                    // With a null context the confirmation data is dropped without showing
                    // anything.
                    context?.let {
                        // A missing negative label falls back to dialog_button_ok. Each callback
                        // lambda calls the data's getter only when the dialog fires it, so a null
                        // callback then does nothing.
                        ConfirmationDialog(
                            context = it,
                            topIcon = dialogData.getTopIcon(),
                            titleText = dialogData.getTitle(),
                            titleTextRes = dialogData.getTitleRes(),
                            messageText = dialogData.getMessage(),
                            messageTextRes = dialogData.getMessageRes(),
                            negativeButtonText = dialogData.getNegativeButtonText()
                                ?: R.string.dialog_button_ok,
                            neutralButtonText = dialogData.getNeutralButtonText(),
                            confirmButtonText = dialogData.getPositiveButtonText(),
                            confirmCallback = {
                                dialogData.getPositiveButtonCallback()?.invoke()
                            },
                            denyCallback = {
                                dialogData.getNegativeButtonCallback()?.invoke()
                            },
                            neutralCallback = {
                                dialogData.getNeutralButtonCallback()?.invoke()
                            },
                            dismissCallback = {
                                dialogData.getDismissCallback()?.invoke()
                            },
                            showCallback = {
                                dialogData.getShowCallback()?.invoke()
                            },
                        ).run { showIfNotShown() }
                    }
                } else if (dialogData is DialogEvent && context != null) {
                    // Uses the same mapping as the confirmation branch, but with header fields in
                    // place of title fields and the same dialog_button_ok fallback for the
                    // negative button.
                    ErrorDialog(
                        context = context,
                        topIcon = dialogData.getTopIcon(),
                        headerText = dialogData.getHeaderText(),
                        headerTextRes = dialogData.getHeaderTextRes(),
                        messageText = dialogData.getMessageText(),
                        messageTextRes = dialogData.getMessageTextRes(),
                        negativeButtonText = dialogData.getNegativeButtonText()
                            ?: R.string.dialog_button_ok,
                        neutralButtonText = dialogData.getNeutralButtonText(),
                        negativeButtonCallback = {
                            dialogData.getNegativeButtonCallback()?.invoke()
                        },
                        neutralButtonCallback = {
                            dialogData.getNeutralButtonCallback()?.invoke()
                        },
                        positiveButtonText = dialogData.getPositiveButtonText(),
                        positiveButtonCallback = {
                            dialogData.getPositiveButtonCallback()?.invoke()
                        },
                        dismissCallback = {
                            dialogData.getDismissCallback()?.invoke()
                        },
                        showCallback = {
                            dialogData.getShowCallback()?.invoke()
                        },
                    ).run { showIfNotShown() }
                }
            }
        }
    }
}
