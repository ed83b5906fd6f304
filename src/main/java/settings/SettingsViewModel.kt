/*
 * loadData fills links, a Compose state list, with pairs of a title resource and a URL from the
 * two providers. deleteAccount only posts a confirmation event. The lambda that event carries
 * deletes the account through the repository, and the block given to processResult starts
 * LoginActivity.
 */
package settings

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.dialog.events.DeleteAccountConfirmationEvent
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.haulmont.sherlock.mobile.client.cabssmart.R
import livedata.Resource
import profile.ProfileRepository
import urls.UrlProvider

/**
 * Settings: the links the screen opens, each a title and its URL, and deleting the account after asking,
 * which then returns to sign-in.
 */
class SettingsViewModel(
    application: Application,
    private val privacyPolicyUrlProvider: UrlProvider,
    private val termsAndConditionsUrlProvider: UrlProvider,
    private val repository: ProfileRepository,
) : BaseViewModel(application) {

    /**
     * Empty until loadData runs.
     */
    val links = mutableStateOf(emptyList<Pair<Int, String>>())

    fun loadData() {
        links.value = listOf(
            R.string.settings_privacy_policy to privacyPolicyUrlProvider.getUrl(),
            R.string.settings_terms_and_conditions to termsAndConditionsUrlProvider.getUrl(),
        )
    }

    fun deleteAccount() = dialogEvent.postValue(Resource(DeleteAccountConfirmationEvent {
        processResult(repository.deleteAccount()) {
            // The application context is not an activity, so NEW_TASK is needed to start one.
            // CLEAR_TASK clears the task the sign-in screen starts in, so back does not lead to
            // the old screens.
            getApplication<Application>().startActivity(
                Intent(getApplication(), LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }))
}
