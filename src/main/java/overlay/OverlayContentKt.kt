/*
 * Draws a full-screen surface with a vertically centred column: a title, a message, a primary
 * button and a secondary text button. Both buttons are disabled while isLoading is true. A null
 * OverlayUiState does not hide anything; every text is shown empty instead. The composer and
 * change bits are passed in explicitly, and the body is wrapped in composer.compose.
 */
package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import r0.k_2

/** What an overlay says, and its two actions' texts. */
data class OverlayUiState(val title: String, val message: String, val primaryText: String, val secondaryText: String)

object OverlayContentKt {
    /** A full-screen message over a screen with two actions, which can't be pressed while loading. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OverlayContent(content: OverlayUiState?, isLoading: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit, composer: k_2, changed: Int) =
        composer.compose {
            Surface(Modifier.fillMaxSize()) {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.Center) {
                    Text(content?.title.orEmpty(), style = MaterialTheme.typography.h5)
                    Text(content?.message.orEmpty(), Modifier.padding(vertical = 16.dp))
                    // With null content both buttons still show, with empty labels, and still call
                    // their callbacks when pressed.
                    Button(onPrimary, enabled = !isLoading) { Text(content?.primaryText.orEmpty()) }
                    TextButton(onSecondary, enabled = !isLoading) { Text(content?.secondaryText.orEmpty()) }
                }
            }
        }
}
