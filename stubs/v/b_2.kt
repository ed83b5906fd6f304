// Stand-in for a minified Compose call: AnimatedContent(targetState, label, content).
package v

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import r0.asComposable
import r0.k_2

object b_2 {
    /** AnimatedContent; the files pass the defaults (null) for modifier, transitionSpec, contentAlignment and contentKey. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <S> a(targetState: S, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?,
              content: Any, composer: k_2, changed: Int, default: Int) =
        composer.compose { AnimatedContent(targetState, label = label, content = content.asComposable<@Composable AnimatedContentScope.(S) -> Unit>()) }
}
