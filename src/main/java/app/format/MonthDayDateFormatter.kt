/*
 * Turns a ZonedDateTime into month-and-day text using a pattern from string resources. The pattern
 * and the default locale are read on each call, so a changed locale applies to the next call.
 */
package app.format

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class MonthDayDateFormatter(
    context: Application,
) : DateFormatter {

    private val context: Context = context

    override fun formatDate(date: ZonedDateTime): String {
        val pattern = context.resources.getText(R.string.month_day_date_format).toString()
        // The default locale decides month names. A malformed resource pattern throws
        // IllegalArgumentException here.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        return date.format(formatter)
    }

}
