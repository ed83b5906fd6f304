/*
 * LoaderInputConfig singleton whose message is the pair_pay_code_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PairPayCodeLoaderInput : LoaderInputConfig(
    messageResId = R.string.pair_pay_code_loader_input
)
