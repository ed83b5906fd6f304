/*
 * LoaderInputConfig singleton whose message is the cancellation_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object CancellationLoaderInput : LoaderInputConfig(
    messageResId = R.string.cancellation_loader_input
)
