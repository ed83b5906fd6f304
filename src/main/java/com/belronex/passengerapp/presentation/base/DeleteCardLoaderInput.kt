/*
 * LoaderInputConfig singleton whose message is the delete_card_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object DeleteCardLoaderInput : LoaderInputConfig(
    messageResId = R.string.delete_card_loader_input
)
