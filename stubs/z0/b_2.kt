// Stand-in for a minified Compose runtime call: composableLambda, its block taking r0.k_2 for the Composer.
package z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import r0.k_2

@Suppress("UNCHECKED_CAST")
object b_2 {
    /** composableLambda(composer, key, tracked = true, block) for a block of 2, 3 or 4 parameters */
    @JvmStatic
    fun b(composer: k_2, key: Int, block: Any): ComposableLambda = composableLambda(composer.composer, key, true, when (block) {
        is Function4<*, *, *, *, *> -> { a: Any?, b: Any?, c: Composer, changed: Int -> (block as (Any?, Any?, k_2, Int) -> Any?)(a, b, k_2(c), changed) }
        is Function3<*, *, *, *> -> { a: Any?, c: Composer, changed: Int -> (block as (Any?, k_2, Int) -> Any?)(a, k_2(c), changed) }
        else -> { c: Composer, changed: Int -> (block as (k_2, Int) -> Any?)(k_2(c), changed) }
    })
}
