// Stand-in for a minified Compose name: the fill-max-size modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object g_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()
}
