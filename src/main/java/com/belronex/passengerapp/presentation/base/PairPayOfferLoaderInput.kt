/*
 * LoaderInputConfig singleton whose message is the pair_pay_offer_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PairPayOfferLoaderInput : LoaderInputConfig(
    messageResId = R.string.pair_pay_offer_loader_input
)
