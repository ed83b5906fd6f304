/*
 * Supplies a single URL, read through getUrl.
 */
package urls

interface UrlProvider {

    fun getUrl(): String

}
