/*
 * LoaderInputConfig singleton whose message is the promo_codes_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PromoCodesLoaderInput : LoaderInputConfig(
    messageResId = R.string.promo_codes_loader_input
)
