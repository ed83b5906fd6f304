/*
 * Stateless singleton event carrying the payment-declined title and message resources, with no
 * callbacks overridden.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PaymentDeclinedError : DialogEvent(
    titleRes = R.string.ride_summary_error_payment_declined_title,
    messageRes = R.string.ride_summary_error_payment_declined_message
)
