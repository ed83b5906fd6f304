/*
 * Builds the terms and conditions link from a URL resource template. It fills in a fixed name, a
 * domain suffix chosen from the environment setting, and the current language code.
 */
package app.links

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import config.Settings
import urls.UrlProvider
import java.util.Locale

class TermsAndConditionsUrlProvider(
    context: Application,
    private val settings: Settings,
) : UrlProvider {

    private val context: Context = context

    override fun getUrl(): String {
        // Domain suffix is "dev" only for the dev build environment
        val envString = if (settings.environment() == "dev") "dev" else "com"
        settings.brand()
        // Looked up per call, so the URL follows the current default locale; a German locale
        // yields "de".
        val locale = Locale.getDefault().language
        // Environments other than "dev" all map to "com". The name, suffix and language are passed
        // as the template's format arguments.
        return context.getString(R.string.terms_and_conditions_url, "acmeride", envString, locale)
    }

}
