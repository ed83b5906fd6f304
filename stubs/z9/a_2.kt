// Stand-in for a minified Material class: com.google.android.material.elevation.ElevationOverlayProvider.
package z9

import android.content.Context
import com.google.android.material.elevation.ElevationOverlayProvider

class a_2(context: Context) {
    private val provider = ElevationOverlayProvider(context)

    /** compositeOverlayIfNeeded(color, elevation) */
    fun a(color: Int, elevation: Float): Int = provider.compositeOverlayIfNeeded(color, elevation)
}
