/*
 * Describes a feedback message through drawable, string and colour resource ids. Colour defaults
 * to white, while the icon and message ids default to null.
 */
package com.belronex.passengerapp.presentation.base

import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.haulmont.sherlock.mobile.client.cabssmart.R

abstract class FeedbackConfig(
    @DrawableRes val iconResId: Int? = null,
    @StringRes val messageResId: Int? = null,
    @ColorRes val colorResId: Int? = R.color.white,
) {
    val icon: Drawable? = null
    val message: String? = null
}
