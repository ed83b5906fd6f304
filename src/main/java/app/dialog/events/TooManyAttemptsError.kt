/*
 * Too-many-attempts event whose optional onDismiss, null by default, is both overridden and
 * forwarded to the DialogEvent constructor.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class TooManyAttemptsError(
    override val onDismiss: (() -> Unit)? = null
) : DialogEvent(
    titleRes = R.string.error_loginSignUp_too_many_attempts_title,
    messageRes = R.string.error_loginSignUp_too_many_attempts_message,
    onDismiss = onDismiss
)
