/*
 * Stateless singleton event carrying the not-allowed payment method title and message resources,
 * with no callbacks overridden.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PaymentMethodNotAllowedError : DialogEvent(
    titleRes = R.string.ride_summary_error_payment_method_not_allowed_title,
    messageRes = R.string.ride_summary_error_payment_method_not_allowed_message
)
