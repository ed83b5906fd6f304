package login

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.dialog.events.SessionExpiredError
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.Resource
import results.DataResult
import signin.SignInProviderActivity

/**
 * Signs the passenger in with the account from the sign-in provider or from a sign-in link, then opens
 * onboarding; a refused account shows SessionExpiredError. currentActivity is the screen on top.
 */
class LoginViewModel(
    application: Application,
    private val repository: LoginRepository,
    private val currentActivity: () -> Activity?,
) : BaseViewModel(application) {

    /** Signs in with the account of the sign-in link that the screen's intent carries, if any. */
    fun handleIntent() {
        val account = currentActivity()?.intent?.data?.getQueryParameter(LINK_ACCOUNT) ?: return
        viewModelScope.launch { signIn(account) }
    }

    fun onResumed() = initUi(SCREEN_CONTENT)

    /** Signs in with the account the sign-in provider returned; a cancelled one returns none. */
    suspend fun handleActivityResult(data: Intent?) {
        data?.getStringExtra(SignInProviderActivity.EXTRA_ACCOUNT)?.let { signIn(it) }
    }

    private suspend fun signIn(account: String) {
        val result = repository.signIn(account)
        withContext(Dispatchers.Main) {
            when (result) {
                // Home comes later: until then a signed-in passenger always goes through onboarding.
                is DataResult.Success -> currentActivity()?.run {
                    startActivity(Intent(this, OnboardingActivity::class.java))
                    finish()
                }
                is DataResult.Error -> dialogEvent.value = Resource(SessionExpiredError())
            }
        }
    }

    companion object {
        /** The query parameter of a sign-in link that names the account. */
        const val LINK_ACCOUNT = "account"
    }
}
