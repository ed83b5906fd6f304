// Stand-in for a minified Compose name: RoundedCornerShape with rounded top corners.
package i0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    /** RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp) */
    @JvmStatic
    fun d(topStart: Float, topEnd: Float) = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}
