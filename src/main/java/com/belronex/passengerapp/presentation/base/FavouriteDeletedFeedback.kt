/*
 * FeedbackConfig singleton pairing the favourites icon with the favourite-deleted message, using
 * the default white colour.
 */
package com.belronex.passengerapp.presentation.base

import com.haulmont.sherlock.mobile.client.cabssmart.R

object FavouriteDeletedFeedback : FeedbackConfig(
    iconResId = R.drawable.ic_favourites,
    messageResId = R.string.favourite_deleted_feedback_message,
)
