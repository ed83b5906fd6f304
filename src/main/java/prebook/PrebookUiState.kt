package prebook

import backend.PassengerBackend
import overlay.OverlayUiState

enum class RequestStatus { SUCCESS, LOADING, ERROR }

/** The bottom sheet shown for a prebooking; the back end's status names the state. */
enum class PrebookBottomSheetState {
    CONFIRMED,
    PENDING,
    CANCELLED,
    ACTION_REQUIRED,
    RETRY_REQUIRED,
    CARD_DECLINED,
    INSUFFICIENT_FUNDS,
    CARD_EXPIRED,
    AUTHENTICATING,
    ERROR,
}

/**
 * The prebook screen: the prebooking, the status of the screen and of the sheet's own request, the sheet,
 * and the overlay.
 */
data class PrebookUiState(
    val screenStatus: RequestStatus = RequestStatus.LOADING,
    val sheetStatus: RequestStatus = RequestStatus.SUCCESS,
    val bottomSheetState: PrebookBottomSheetState = PrebookBottomSheetState.PENDING,
    val prebooking: PassengerBackend.Prebooking? = null,
    val isOverlayVisible: Boolean = false,
    val overlayContent: OverlayUiState? = null,
)
