/*
 * LoaderInputConfig singleton whose message is the save_favourite_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object SaveFavouriteLoaderInput : LoaderInputConfig(
    messageResId = R.string.save_favourite_loader_input
)
