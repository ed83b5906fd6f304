/*
 * Checks that the price, percent and date formatters produce fixed text under the UK default
 * locale. A second test checks that null values give empty text and that an unknown currency code
 * throws.
 */
package app.format

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FormattersTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun formatsPricePercentAndDatesWithTheAppsPatterns() {
        // The default locale is set before the formatters are built; it stays in effect for the
        // rest of the JVM.
        Locale.setDefault(Locale.UK)
        // One Saturday evening in London is used for all three date formats.
        val date = ZonedDateTime.of(2026, 3, 7, 18, 5, 0, 0, ZoneId.of("Europe/London"))

        assertEquals("£3.50", PriceFormatter(app).formatPrice(3.5, "GBP"))
        assertEquals("15%", PercentFormatter(app).formatPercent(15))
        assertEquals("7 Mar 2026, 18:05", DateWithTimeFormatter(app).formatDate(date))
        assertEquals("March 7", MonthDayDateFormatter(app).formatDate(date))
        assertEquals("Sat 7 Mar", OfferDateFormatter(app).formatDate(date))
    }

    @Test
    fun missingValuesGiveEmptyTextAndUnknownCurrencyThrows() {
        // A null amount gives empty text even with an invalid currency code, so the code is
        // checked only when there is an amount.
        assertEquals("", PriceFormatter(app).formatPrice(null, "NOPE"))
        assertEquals("", PercentFormatter(app).formatPercent(null))
        // If the call returns, the AssertionError fails the test; it is not an
        // IllegalArgumentException, so the catch cannot swallow it.
        try {
            PriceFormatter(app).formatPrice(1.0, "NOPE")
            throw AssertionError("an unknown currency code must throw")
        } catch (expected: IllegalArgumentException) {
        }
    }

}
