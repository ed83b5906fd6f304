/*
 * Checks that the FAQ, privacy-policy and terms providers, given default Settings, put the default
 * locale's language into the path of their URLs.
 */
package app.links

import android.app.Application
import org.robolectric.RuntimeEnvironment
import config.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UrlProvidersTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun providersBuildTheirUrlsWithTheCurrentLanguage() {
        // GERMANY's language is "de", which must appear as the first path segment.
        Locale.setDefault(Locale.GERMANY)

        assertEquals("https://www.acmeride.com/de/faq", FaqUrlProvider(app, Settings()).getUrl())
        assertEquals("https://www.acmeride.com/de/privacy-policy", PrivacyPolicyUrlProvider(app, Settings()).getUrl())
        assertEquals("https://www.acmeride.com/de/terms-and-conditions", TermsAndConditionsUrlProvider(app, Settings()).getUrl())
    }

}
