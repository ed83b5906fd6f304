/*
 * Appends the percent symbol from resources to an integer, or returns an empty string when the
 * value is null.
 */
package app.format

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R

class PercentFormatter(
    context: Application,
) : PercentFormat {

    private val context: Context = context

    override fun formatPercent(percent: Int?): String {
        return when {
            percent != null -> {
                // For example, 15 gives "15" followed by the resource's symbol, with no space
                // added between them.
                val percentChar = context.getString(R.string.generic_percentage)
                "$percent$percentChar"
            }
            else -> ""
        }
    }

}
