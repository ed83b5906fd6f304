package app.dialog.events

import androidx.annotation.StringRes

/**
 * An error dialog with its title and an optional error code in its message.
 */
open class CodedErrorEvent(
    @StringRes titleRes: Int,
    val code: String? = null,
) : DialogEvent(titleRes = titleRes, message = code)
