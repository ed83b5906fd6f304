// Stand-in for a minified kotlinx.coroutines name: Dispatchers.IO.
package v20

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object p0_2 {
    /** Dispatchers.IO */
    @JvmField
    val c: CoroutineContext = Dispatchers.IO
}
