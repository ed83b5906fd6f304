/*
 * Builds a TextView in code from the config and shows it as the view of a short Toast. The text
 * comes from message, else from messageResId, and the icon from icon, else from iconResId. A text
 * colour is applied only when colorResId is given.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * Shows a feedback message with its icon as a short toast.
 */
fun Context.show(config: FeedbackConfig) {
    val view = TextView(this).apply {
        // When neither message nor messageResId is set, the text is null and the toast shows no
        // words.
        text = config.message ?: config.messageResId?.let { getString(it) }
        val icon = config.icon ?: config.iconResId?.let { ContextCompat.getDrawable(context, it) }
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        compoundDrawablePadding = 16
        gravity = Gravity.CENTER_VERTICAL
        config.colorResId?.let { setTextColor(ContextCompat.getColor(context, it)) }
        setBackgroundColor(Color.DKGRAY)
        setPadding(32, 24, 32, 24)
    }
    @Suppress("DEPRECATION")
    Toast(this).apply {
        this.view = view
        duration = Toast.LENGTH_SHORT
    }.show()
}
