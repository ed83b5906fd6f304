/*
 * Formats a nullable price as a currency symbol plus a two-decimal amount, both inserted into a
 * price resource template. A null price yields an empty string.
 */
package app.format

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import java.text.DecimalFormat
import java.util.Currency

class PriceFormatter(
    context: Application,
) : PriceFormat {

    private val context: Context = context

    /**
     * Always prints two decimals, so 3.5 becomes "3.50" and 7 becomes "7.00". This instance is
     * reused across calls.
     */
    private val decimalFormat = DecimalFormat("0.00")

    override fun formatPrice(price: Double?, currencyCode: String): String {
        return when {
            price != null -> {
                // Throws IllegalArgumentException for a code that isn't a known ISO 4217 currency.
                // The symbol then depends on the default locale.
                val currency = Currency.getInstance(currencyCode)
                context.getString(
                    R.string.generic_priceFormat,
                    currency.symbol,
                    decimalFormat.format(price)
                )
            }
            else -> null
        } ?: ""
    }

}
