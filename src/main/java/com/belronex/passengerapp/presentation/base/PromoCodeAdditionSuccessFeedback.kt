/*
 * FeedbackConfig singleton pairing the check icon with the promo-code-added message, using the
 * default white colour.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PromoCodeAdditionSuccessFeedback : FeedbackConfig(
    iconResId = R.drawable.ic_check,
    messageResId = R.string.promo_code_addition_success_message
)
