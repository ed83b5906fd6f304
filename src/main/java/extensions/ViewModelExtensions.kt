/*
 * Shortcuts that let any AndroidViewModel read plain or formatted string resources through
 * ViewModelStrings, passing itself as the first argument.
 */
package extensions

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.ViewModelStrings

fun AndroidViewModel.getString(@StringRes id: Int): String = ViewModelStrings.getString(this, id)

fun AndroidViewModel.getFormattedString(@StringRes id: Int, vararg args: Any?): String =
    ViewModelStrings.getFormattedString(this, id, *args)
