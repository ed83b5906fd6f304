/*
 * Contract for rendering a possibly null price with its currency code.
 */
package app.format

interface PriceFormat {

    fun formatPrice(price: Double?, currencyCode: String): String

}
