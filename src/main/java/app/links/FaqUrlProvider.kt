/*
 * Builds the FAQ link from a URL resource template. It fills in a fixed name, a domain suffix
 * picked from the environment setting, and the device language code.
 */
package app.links

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import config.Settings
import urls.UrlProvider
import java.util.Locale

class FaqUrlProvider(
    context: Application,
    private val settings: Settings,
) : UrlProvider {

    private val context: Context = context

    override fun getUrl(): String {
        // Domain suffix is "dev" only for the dev build environment
        val envString = if (settings.environment() == "dev") "dev" else "com"
        settings.brand()
        // Read on each call, so a locale change shows up in the next URL; an English locale gives
        // "en".
        val locale = Locale.getDefault().language
        // Any environment other than "dev" falls back to "com". The three values are passed as the
        // template's format arguments.
        return context.getString(R.string.faq_url, "acmeride", envString, locale)
    }

}
