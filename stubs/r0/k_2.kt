// Stand-in for a minified Compose runtime name: androidx.compose.runtime.Composer, wrapping the real one.
package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class k_2(val composer: Composer) {
    /** startRestartGroup(key) */
    fun p(key: Int) = k_2(composer.startRestartGroup(key))

    /** startReplaceableGroup(key) */
    fun f(key: Int) = composer.startReplaceableGroup(key)

    /** endReplaceableGroup() */
    fun G() = composer.endReplaceableGroup()

    /** rememberedValue() */
    fun g(): Any? = composer.rememberedValue()

    /** updateRememberedValue(value) */
    fun C(value: Any?) = composer.updateRememberedValue(value)

    /** end(isNode): closes the replaceable group around a remembered value */
    @Suppress("UNUSED_PARAMETER")
    fun T(isNode: Boolean) = composer.endReplaceableGroup()

    /** skipping */
    fun s() = composer.skipping

    /** skipToGroupEnd() */
    fun x() = composer.skipToGroupEnd()

    /** endRestartGroup() */
    fun X(): b_2? = composer.endRestartGroup()?.let(::b_2)

    /** Runs composable content here, as compiled code calls a composable: with this composer. */
    @Suppress("UNCHECKED_CAST")
    fun <T> compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 1)

    /** ScopeUpdateScope: d is the block that reruns the group. */
    class b_2(private val scope: ScopeUpdateScope) {
        var d: ((k_2, Int) -> Unit)? = null
            set(block) {
                field = block
                scope.updateScope { composer, changed -> block?.invoke(k_2(composer), changed) }
            }
    }

    /** Composer.Companion */
    object a_2 {
        /** Empty */
        val a: Any = Composer.Empty
    }
}

/**
 * A composable lambda of compiled code as the function type a composable takes. A cast with `as` would check the
 * arity, which ComposableLambda (one object of every arity) fails for all but two parameters.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
