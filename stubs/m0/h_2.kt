// Stand-in for a minified Compose Material name: ModalBottomSheetDefaults' animation spec.
package m0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetDefaults

object h_2 {
    /** ModalBottomSheetDefaults.AnimationSpec */
    @JvmField
    val a: AnimationSpec<Float> = ModalBottomSheetDefaults.AnimationSpec
}
