// Stand-in for a minified kotlinx.coroutines call: launch.
package c10

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object b_2 {
    /** scope.launch(context, start, block); default is the mask of the defaulted arguments (start, passed as null) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun G(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, default: Int) =
        scope.launch(context, start ?: CoroutineStart.DEFAULT, block)
}
