/*
 * Stateless singleton event carrying the invalid promo code title and description resources.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PromoCodeInvalidError : DialogEvent(
    titleRes = R.string.promo_code_invalid_error_title,
    messageRes = R.string.promo_code_invalid_error_description
)
