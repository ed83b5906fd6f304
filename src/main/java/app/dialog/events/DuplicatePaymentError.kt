/*
 * Stateless singleton event holding the duplicate-payment title and message resources, with no
 * callbacks overridden.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object DuplicatePaymentError : DialogEvent(
    titleRes = R.string.ride_summary_error_duplicate_payment_title,
    messageRes = R.string.ride_summary_error_duplicate_payment_message
)
