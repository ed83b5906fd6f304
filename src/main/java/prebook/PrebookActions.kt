package prebook

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import r0.k_2

/** The cancel dialog's positive action: cancels the prebooking. */
class CancelBookingAction(private val viewModel: PrebookViewModel) : () -> Unit {
    override fun invoke() = viewModel.cancel()
}

/** The overlay's first action: closes the screen. */
class OverlayPrimaryAction(private val viewModel: PrebookViewModel) : () -> Unit {
    override fun invoke() = viewModel.dismiss(true)
}

/** The overlay's second action: hides the overlay and stays on the prebooking. */
class OverlaySecondaryAction(private val viewModel: PrebookViewModel) : () -> Unit {
    override fun invoke() = viewModel.dismiss(false)
}

/** The sheet can't be swiped or tapped away: it hides only when the screen's status does. */
class SheetValueChangeConfirmation private constructor() : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue) = value != ModalBottomSheetValue.Hidden

    companion object {
        @JvmField
        val INSTANCE = SheetValueChangeConfirmation()
    }
}

/** The status screen's content: the prebooking's addresses and vehicle type. */
class PrebookScreenContent(private val uiState: PrebookUiState) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) = composer.compose {
        Column(Modifier.padding(16.dp)) {
            uiState.prebooking?.run {
                stops.forEach { Text(it.address) }
                Text(vehicleType)
            }
        }
    }
}
