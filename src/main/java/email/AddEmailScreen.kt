package email

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textfield.ConfiguredTextField

/** The e-mail field, with the back end's refusal under it. */
@Composable
fun AddEmailScreen(viewModel: EmailViewModel) = ConfiguredTextField(viewModel.emailField.value, Modifier.padding(16.dp))
