/*
 * LoaderInputConfig singleton whose message is the delete_favourite_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object DeleteFavouriteLoaderInput : LoaderInputConfig(
    messageResId = R.string.delete_favourite_loader_input
)
