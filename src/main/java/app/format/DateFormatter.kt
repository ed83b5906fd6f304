/*
 * Contract for turning a zoned date-time into display text.
 */
package app.format

import java.time.ZonedDateTime

interface DateFormatter {

    fun formatDate(date: ZonedDateTime): String

}
