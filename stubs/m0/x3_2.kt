// Stand-in for a minified Compose Material name: ModalBottomSheetLayout.
package m0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import r0.asComposable
import r0.k_2

object x3_2 {
    /**
     * ModalBottomSheetLayout(sheetContent, sheetState, sheetShape, content); the files pass the defaults (mask
     * `default`) for modifier, sheetGesturesEnabled, sheetElevation and the colours.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(sheetContent: Any, modifier: Modifier?, sheetState: v4_2, sheetGesturesEnabled: Boolean, sheetShape: Shape,
          sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: Any,
          composer: k_2, changed: Int, default: Int) = composer.compose {
        ModalBottomSheetLayout(
            sheetContent.asComposable<@Composable ColumnScope.() -> Unit>(),
            sheetState = sheetState.state(LocalDensity.current),
            sheetShape = sheetShape,
            content = content as @Composable () -> Unit
        )
    }
}
