/*
 * Formats a ZonedDateTime for offers with the pattern from the offer date resource. The formatter
 * is built fresh on each call with the current default locale.
 */
package app.format

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class OfferDateFormatter(
    context: Application,
) : DateFormatter {

    private val context: Context = context

    override fun formatDate(date: ZonedDateTime): String {
        val pattern = context.resources.getText(R.string.offer_dateFormat).toString()
        // Building the formatter per call keeps it in step with the default locale. An invalid
        // pattern throws IllegalArgumentException.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        return date.format(formatter)
    }

}
