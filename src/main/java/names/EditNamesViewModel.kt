package names

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.belronex.passengerapp.presentation.base.BaseViewModel
import profile.ProfileRepository
import textfield.TextFieldConfig

/**
 * The passenger's first and last name: the fields show the profile (observeNames fills them) and
 * sendNamesInput saves both.
 */
class EditNamesViewModel(application: Application, private val repository: ProfileRepository) : BaseViewModel(application) {

    val firstNameField = mutableStateOf(TextFieldConfig())
    val lastNameField = mutableStateOf(TextFieldConfig())

    val profile get() = repository.profile

    fun sendNamesInput(firstName: String, lastName: String) =
        processResult(repository.saveNames(firstName.trim(), lastName.trim())) {}

    // What is read reaches the fields through the profile; a failure is the flow's loadData to report.
    override fun refresh() {
        repository.getProfile()
    }
}
