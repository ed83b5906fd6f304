package email

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R
import extensions.getString
import profile.ProfileRepository
import results.DataResult
import textfield.TextFieldConfig

/**
 * The passenger's e-mail address: the field shows the profile's (observeEmail fills it); sendEmailInput saves
 * it, and an address the back end refuses shows the field's error.
 */
class EmailViewModel(application: Application, private val repository: ProfileRepository) : BaseViewModel(application) {

    val emailField = mutableStateOf(TextFieldConfig())

    val profile get() = repository.profile

    fun sendEmailInput(email: String) = when (val result = repository.saveEmail(email.trim())) {
        is DataResult.Success -> processResult(result) {}
        is DataResult.Error -> emailField.value = emailField.value.copy(error = getString(R.string.addEmail_screen_error_email))
    }

    // What is read reaches the field through the profile; a failure is the flow's loadData to report.
    override fun refresh() {
        repository.getProfile()
    }
}
