/*
 * Session-expiry event whose onDismiss is both overridden and forwarded to the DialogEvent
 * constructor, so the same lambda, or null by default, reaches both.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class SessionExpiredError(
    override val onShownCallback: (() -> Unit)? = null,
    override val onDismiss: (() -> Unit)? = null
) : DialogEvent(
    titleRes = R.string.error_loginSignUp_credential_expired_title,
    messageRes = R.string.error_loginSignUp_credential_expired_message,
    onDismiss = onDismiss,
)
