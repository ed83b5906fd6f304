package textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction

/**
 * One text field of a form: its id, text and label, what typing and the keyboard's Done do, and the error
 * shown under it (null shows none).
 */
data class TextFieldConfig(
    val id: String = "",
    val value: String = "",
    val labelTitle: String = "",
    val onValueChange: (String) -> Unit = {},
    val onDone: () -> Unit = {},
    val error: String? = null,
)

/** The field a TextFieldConfig describes, tagged with its id. */
@Composable
fun ConfiguredTextField(config: TextFieldConfig, modifier: Modifier = Modifier) = Column(modifier) {
    OutlinedTextField(
        value = config.value,
        onValueChange = config.onValueChange,
        modifier = Modifier.fillMaxWidth().testTag(config.id),
        label = { Text(config.labelTitle) },
        isError = config.error != null,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { config.onDone() }),
        singleLine = true,
    )
    config.error?.let { Text(it, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption) }
}
