/*
 * Turns a ZonedDateTime into date-and-time text using a pattern from string resources. The pattern
 * and the default locale are read again on every call.
 */
package app.format

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateWithTimeFormatter(
    context: Application,
) : DateFormatter {

    private val context: Context = context

    override fun formatDate(date: ZonedDateTime): String {
        val pattern = context.resources.getText(R.string.generic_dateTime_format_with_time).toString()
        // An invalid pattern in the resource makes ofPattern throw IllegalArgumentException. The
        // locale decides localized text such as month names.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        return date.format(formatter)
    }

}
