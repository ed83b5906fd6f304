/*
 * Draws a padded column with uiState's title and, below it, one body picked from the three flags:
 * the wait text, the error text, or the content lambda.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.haulmont.sherlock.mobile.client.cabssmart.R
import r0.k_2
import uistate.HistoryListUiState

object StatusScreenKt {
    /**
     * A screen under its title that shows loading, its content, or an error (errorMessage, or the generic one);
     * called with the composer of compiled code.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun StatusScreen(modifier: Modifier, loading: Boolean, success: Boolean, error: Boolean, uiState: HistoryListUiState,
                     errorMessage: String? = null, contentPadding: Float = 0f, content: Any, composer: k_2, changed: Int, default: Int) =
        composer.compose {
            Column(modifier.padding(contentPadding.dp)) {
                Text(uiState.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
                // The flags are checked in order, so loading wins over error and error wins over
                // success; with all three false, only the title shows.
                when {
                    loading -> Text(stringResource(R.string.prebook_wait), Modifier.padding(16.dp))
                    // A null errorMessage falls back to the generic error subtitle.
                    error -> Text(errorMessage ?: stringResource(R.string.generic_error_subtitle), Modifier.padding(16.dp))
                    // content is typed Any, so callers must pass a composable lambda that takes no
                    // arguments.
                    success -> (content as @Composable () -> Unit)()
                }
            }
        }
}
