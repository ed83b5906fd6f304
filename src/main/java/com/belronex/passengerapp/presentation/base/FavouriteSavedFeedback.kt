/*
 * FeedbackConfig singleton pairing the favourites icon with the favourite-saved message, using the
 * default white colour.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object FavouriteSavedFeedback : FeedbackConfig(
    iconResId = R.drawable.ic_favourites,
    messageResId = R.string.favourite_saved_feedback_message,
)
