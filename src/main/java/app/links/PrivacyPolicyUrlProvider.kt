/*
 * Builds the privacy policy link from a URL resource template. It fills in a fixed name, a "dev"
 * or "com" domain suffix taken from the environment setting, and the device language.
 */
package app.links

import android.app.Application
import android.content.Context
import com.haulmont.sherlock.mobile.client.cabssmart.R
import config.Settings
import urls.UrlProvider
import java.util.Locale

class PrivacyPolicyUrlProvider(
    context: Application,
    private val settings: Settings,
) : UrlProvider {

    private val context: Context = context

    override fun getUrl(): String {
        // Domain suffix is "dev" only for the dev build environment
        val envString = if (settings.environment() == "dev") "dev" else "com"
        settings.brand()
        // Read on every call, so a changed default locale is reflected in the next URL; English
        // gives "en".
        val locale = Locale.getDefault().language
        // Every environment value except "dev", including unknown ones, selects "com". The three
        // strings become the template's format arguments.
        return context.getString(R.string.privacy_policy_url, "acmeride", envString, locale)
    }

}
