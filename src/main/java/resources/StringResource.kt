/*
 * Lets any AndroidViewModel read a string resource through ViewModelStrings.
 */
package resources

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.ViewModelStrings

fun AndroidViewModel.getStringResource(@StringRes id: Int): String = ViewModelStrings.getString(this, id)
