/*
 * Event with a fixed title resource but a caller-built message string, passed as message instead
 * of messageRes; it may be null.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class TipAmountTooLowError(val messageText: String?) : DialogEvent(
    titleRes = R.string.ride_summary_error_low_tip_payment_title,
    message = messageText,
)
