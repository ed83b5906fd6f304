// Stand-in for a minified Compose Material name: androidx.compose.material.ModalBottomSheetState, made with the
// composition's density when its layout is composed.
package m0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density

class v4_2(
    private val animationSpec: AnimationSpec<Float>,
    private val initialValue: ModalBottomSheetValue,
    private val confirmValueChange: (ModalBottomSheetValue) -> Boolean,
    private val isSkipHalfExpanded: Boolean,
) {
    fun state(density: Density) = ModalBottomSheetState(initialValue, density, confirmValueChange, animationSpec, isSkipHalfExpanded)
}
