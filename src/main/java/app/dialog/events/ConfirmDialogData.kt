/*
 * Holds a confirmation dialog's optional settings, every one defaulting to null, and exposes each
 * through a getter function. Its icon, button label and callback getters carry the same names as
 * DialogEvent's, while title and message use getTitle and getMessage.
 */
package app.dialog.events

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A confirmation: texts or text resources, button labels and their callbacks.
 */
open class ConfirmDialogData(
    @DrawableRes private val topIcon: Int? = null,
    private val title: String? = null,
    @StringRes private val titleRes: Int? = null,
    private val message: String? = null,
    @StringRes private val messageRes: Int? = null,
    @StringRes private val positiveButtonText: Int? = null,
    @StringRes private val negativeButtonText: Int? = null,
    @StringRes private val neutralButtonText: Int? = null,
    private val positiveButtonCallback: (() -> Unit)? = null,
    private val negativeButtonCallback: (() -> Unit)? = null,
    private val neutralButtonCallback: (() -> Unit)? = null,
    private val dismissCallback: (() -> Unit)? = null,
    private val showCallback: (() -> Unit)? = null,
) : DialogData {
    /**
     * The properties are private, so Kotlin generates no getters for them and these getX functions
     * raise no JVM signature clash.
     */
    fun getTopIcon() = topIcon
    fun getTitle() = title
    fun getTitleRes() = titleRes
    fun getMessage() = message
    fun getMessageRes() = messageRes
    fun getPositiveButtonText() = positiveButtonText
    /**
     * Unlike DialogEvent, no default label is chosen: a missing label comes back as null.
     */
    fun getNegativeButtonText() = negativeButtonText
    fun getNeutralButtonText() = neutralButtonText
    fun getPositiveButtonCallback() = positiveButtonCallback
    fun getNegativeButtonCallback() = negativeButtonCallback
    fun getNeutralButtonCallback() = neutralButtonCallback
    fun getDismissCallback() = dismissCallback
    fun getShowCallback() = showCallback
}
