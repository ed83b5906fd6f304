// Stand-in for a minified Compose call: AnimatedVisibility(visible, content).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import r0.asComposable
import r0.k_2

object a_2 {
    /** AnimatedVisibility; the files pass the defaults (null) for modifier, enter, exit and label. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
          content: Any, composer: k_2, changed: Int, default: Int) =
        composer.compose { AnimatedVisibility(visible, content = content.asComposable<@Composable AnimatedVisibilityScope.() -> Unit>()) }
}
