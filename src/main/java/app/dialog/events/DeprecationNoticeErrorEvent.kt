/*
 * Event with its own call-to-action button label; the caller supplies a positive action and an
 * onShownCallback, both nullable and without defaults.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class DeprecationNoticeErrorEvent(
    override val positiveAction: (() -> Unit)?,
    override val onShownCallback: (() -> Unit)?
) : DialogEvent(
    titleRes = R.string.deprecation_notice_title,
    messageRes = R.string.deprecation_notice_description,
    positiveButtonTextRes = R.string.deprecation_notice_cta
)
