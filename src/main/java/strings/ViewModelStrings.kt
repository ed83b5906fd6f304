/*
 * Resolves string resources through a view model's Application, so view models need no activity;
 * the formatted variant fills the resource's placeholders from args in order.
 */
package strings

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * Strings read from a view model's application.
 */
object ViewModelStrings {

    @JvmStatic
    fun getString(viewModel: AndroidViewModel, @StringRes id: Int): String =
        viewModel.getApplication<android.app.Application>().getString(id)

    @JvmStatic
    fun getFormattedString(viewModel: AndroidViewModel, @StringRes id: Int, vararg args: Any?): String =
        viewModel.getApplication<android.app.Application>().getString(id, *args)
}
