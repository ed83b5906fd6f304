/*
 * Stateless singleton event carrying the prebooking promo code expiry title and description
 * resources, with no overrides.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PromoCodeExpiryPrebookingError : DialogEvent(
    titleRes = R.string.promo_code_expiry_prebooking_error_title,
    messageRes = R.string.promo_code_expiry_prebooking_error_description,
)
