/*
 * Lays out the two name fields from EditNamesViewModel's state, with a text button below them that
 * navigates to the e-mail destination.
 */
package names

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.haulmont.sherlock.mobile.client.cabssmart.R
import textfield.ConfiguredTextField

/** Both name fields, and the way on to the e-mail screen. */
@Composable
fun EditNamesScreen(viewModel: EditNamesViewModel) = Column(Modifier.padding(16.dp)) {
    // Reading .value of the mutable state makes this screen recompose whenever the view model
    // replaces a field's config.
    ConfiguredTextField(viewModel.firstNameField.value)
    ConfiguredTextField(viewModel.lastNameField.value, Modifier.padding(top = 8.dp))
    // The nav controller is looked up from the hosting view only when the button is clicked.
    val view = LocalView.current
    TextButton(onClick = { view.findNavController().navigate(R.id.emailFragment) }) {
        Text(stringResource(R.string.profile_change_email))
    }
}
