/*
 * Static lookups of a string or a drawable for a view model, resolved against its Application;
 * getDrawable returns whatever ContextCompat gives, which can be null.
 */
package kt

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import strings.ViewModelStrings

object ViewModelResources {

    @JvmStatic
    fun getString(viewModel: AndroidViewModel, @StringRes id: Int): String = ViewModelStrings.getString(viewModel, id)

    @JvmStatic
    fun getDrawable(viewModel: AndroidViewModel, @DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(viewModel.getApplication(), id)
}
