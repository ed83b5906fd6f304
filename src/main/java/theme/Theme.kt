/*
 * Context helpers: dark mode is read from the night bits of uiMode, and a theme attribute is
 * resolved, following references, to its data value; ThemeUtils exposes the first to Java.
 */
package theme

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.isDarkModeEnabled(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Context.getThemeColor(@AttrRes attr: Int): Int =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }.data

object ThemeUtils {
    @JvmStatic
    fun isDarkMode(context: Context) = context.isDarkModeEnabled()
}
