/*
 * Contract for rendering a possibly null whole-number percentage as text.
 */
package app.format

interface PercentFormat {

    fun formatPercent(percent: Int?): String

}
