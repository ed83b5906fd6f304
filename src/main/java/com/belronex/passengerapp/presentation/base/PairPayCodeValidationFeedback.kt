/*
 * FeedbackConfig singleton pairing the check icon with the pair_pay_code_validation_input string,
 * using the default white colour.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PairPayCodeValidationFeedback : FeedbackConfig(
    iconResId = R.drawable.ic_check,
    messageResId = R.string.pair_pay_code_validation_input
)
