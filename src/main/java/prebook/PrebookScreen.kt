/*
 * Renders the prebook flow with Compose. PrebookScreen reads the view model's uiState and turns
 * view model calls into confirm, dismiss and retry callbacks. It hands these, with the current
 * PrebookUiState, to PrebookBottomSheet, and shows an overlay while isOverlayVisible holds.
 * PrebookBottomSheet picks the sheet value from screenStatus, chooses the sheet body by the
 * ordinal of bottomSheetState, and puts StatusScreen with PrebookScreenContent behind the sheet.
 * Both functions register a lambda that calls them again with their own arguments.
 */
package prebook

import androidx.compose.ui.Modifier

import app.dialog.events.DialogEvent

import m0.v4_2
import m0.w4_2
import m0.x3_2

import overlay.OverlayContentKt

import r0.k_2

import livedata.Resource

import screen.StatusScreenKt

import sheet.ActionSheetKt
import sheet.ConfirmSheetKt
import sheet.ErrorSheetKt
import sheet.NoticeSheetKt
import sheet.PendingSheetKt

import strings.ViewModelStrings

import uistate.HistoryListUiState

fun PrebookScreen(viewModel: PrebookViewModel, composer: k_2, changed: Int) {
    val restart = composer.p(693129979)
    // The holder's value is cast to PrebookUiState at each read below, so a value of any other
    // type throws ClassCastException.
    val uiStateHolder = o8.b_2.Y(viewModel.uiState, restart)
    val onRetry: () -> Unit = { viewModel.retry() }
    // Confirming does not cancel directly: it posts a Resource-wrapped DialogEvent that carries
    // the cancel title, the cancel message, a CancelBookingAction bound to the view model and
    // null.
    val onConfirm: () -> Unit = {
        val model = viewModel
        val message = ViewModelStrings.getString(model, com.haulmont.sherlock.mobile.client.cabssmart.R.string.preBookConfirmation_dialog_text_cancel)
        model.dialogEvent.postValue(
            Resource(
                DialogEvent(
                    ViewModelStrings.getString(model, com.haulmont.sherlock.mobile.client.cabssmart.R.string.preBookConfirmation_dialog_title_cancel),
                    message,
                    CancelBookingAction(model),
                    null
                )
            )
        )
    }
    val onDismiss: () -> Unit = { viewModel.dismiss(true) }
    // The argument order is onConfirm, onDismiss, onRetry, which matches PrebookBottomSheet's
    // parameter order.
    PrebookBottomSheet((uiStateHolder.value as PrebookUiState), onConfirm, onDismiss, onRetry, restart, 8)
    // The overlay body reads overlayContent when it runs, and gets primary and secondary actions
    // built from the same view model.
    val visibleContent = z0.b_2.b(restart, -1780796125) { scope: Any, composer1: k_2, _: Int ->
        OverlayContentKt.OverlayContent((uiStateHolder.value as PrebookUiState).overlayContent, false, OverlayPrimaryAction(viewModel), OverlaySecondaryAction(viewModel), composer1, 56)
    }
    androidx.compose.animation.a_2.d(((uiStateHolder.value as PrebookUiState)).isOverlayVisible, null, null, null, null, visibleContent, restart, 196608, 30)
    // Re-runs this screen when its restart scope is invalidated
    val scope = restart.X()
    if (scope != null) {
        // The stored lambda repeats the call with the same viewModel and with changed or 1, so the
        // lowest bit is set on re-entry.
        scope.d = { composer2: k_2, changed2: Int ->
            val updatedChanged = a30.t_2.H0(changed or 1)
            PrebookScreen(viewModel, composer2, updatedChanged)
        }
    }
}

fun PrebookBottomSheet(uiState: PrebookUiState, onConfirm: () -> Unit, onDismiss: () -> Unit, onRetry: () -> Unit, composer: k_2, changed: Int) {
    val restart = composer.p(1459462355)
    // Only SUCCESS expands the sheet, and LOADING, ERROR or any other status leaves it Hidden. The
    // same flag is reused as StatusScreen's success argument.
    val isSuccess = (uiState.screenStatus == RequestStatus.SUCCESS)
    val sheetValue = if (isSuccess) w4_2.Expanded else w4_2.Hidden
    restart.f(-492369756)
    var value = restart.g()
    if (value == k_2.a_2.a) {
        value = SheetValueChangeConfirmation.INSTANCE
        restart.C(value)
    }
    restart.T(false)
    // This is an unchecked cast, so SheetValueChangeConfirmation.INSTANCE must implement a
    // one-argument function or it throws ClassCastException.
    val function = value as (w4_2) -> Boolean
    val sheetAnimationSpec = m0.h_2.a
    // This is built anew on every call, with the sheet value for the current screenStatus, the
    // spec from m0.h_2.a and false.
    val modalState = v4_2(sheetAnimationSpec, sheetValue, function, false)
    val cornerRadius = 20f
    val shape = i0.g_2.d(cornerRadius, cornerRadius)
    val content = z0.b_2.b(restart, 1055407489) { columnScope: Any, composer1: k_2, intValue: Int ->
        if (intValue and 0x51 != 16 || !composer1.s()) {
            val sheetState = uiState.bottomSheetState
            // Sheet body chosen by the bottom sheet state
            v.b_2.a(sheetState, null, null, null, "", null, z0.b_2.b(composer1, -1018366720) { scope: Any, state: PrebookBottomSheetState, composer2: k_2, changedBits: Int ->
                when (state.ordinal) {
                    0 -> {
                        composer2.f(-1836550910)
                        // The confirm sheet shows progress while sheetStatus is LOADING, which is
                        // separate from the screenStatus that decides expansion.
                        val isLoading = uiState.sheetStatus == RequestStatus.LOADING
                        val shiftedChanged = changed shr 3
                        val sheetChanged = ((shiftedChanged and 0x70) or (shiftedChanged and 0xE))
                        ConfirmSheetKt.ConfirmSheet(onConfirm, onDismiss, isLoading, composer2, sheetChanged)
                        composer2.G()
                    }
                    // Ordinals 1 and 8 both show PendingSheet.
                    1 -> {
                        composer2.f(-1836550475)
                        PendingSheetKt.PendingSheet(composer2, 0)
                        composer2.G()
                    }
                    2 -> {
                        composer2.f(-1836550364)
                        NoticeSheetKt.NoticeSheet(composer2, 0)
                        composer2.G()
                    }
                    3 -> {
                        composer2.f(-1836550192)
                        // Ordinal 3 offers confirm and dismiss with no retry, and ordinal 4 below
                        // swaps confirm for retry. Both show loading from sheetStatus.
                        ActionSheetKt.ActionSheet(onConfirm, null, onDismiss, (uiState.sheetStatus == RequestStatus.LOADING), composer2, ((changed shr 3) and 0xE) or (changed and 0x380), 2)
                        composer2.G()
                    }
                    4 -> {
                        composer2.f(-1836549698)
                        ActionSheetKt.ActionSheet(null, onRetry, onDismiss, (uiState.sheetStatus == RequestStatus.LOADING), composer2, ((changed shr 6) and 0x70) or (changed and 0x380), 1)
                        composer2.G()
                    }
                    5 -> {
                        composer2.f(-1836549221)
                        // Ordinals 5, 6, 7 and 9 share ErrorSheet with dismiss and retry. They
                        // differ only in their title and message strings: card declined,
                        // insufficient funds, card expired and the generic error.
                        ErrorSheetKt.ErrorSheet((changed and 0x380) or (changed and 0x1C00), composer2, o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_authentication_credit_card_declined_title, composer2), o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_authentication_credit_card_declined_message, composer2), onDismiss, onRetry)
                        composer2.G()
                    }
                    6 -> {
                        composer2.f(-1836548634)
                        ErrorSheetKt.ErrorSheet((changed and 0x380) or (changed and 0x1C00), composer2, o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_authentication_credit_card_insufficient_funds_title, composer2), o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_authentication_credit_card_insufficient_funds_message, composer2), onDismiss, onRetry)
                        composer2.G()
                    }
                    7 -> {
                        composer2.f(-1836548033)
                        ErrorSheetKt.ErrorSheet((changed and 0x380) or (changed and 0x1C00), composer2, o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_authentication_credit_card_expired_title, composer2), o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_authentication_credit_card_expired_message, composer2), onDismiss, onRetry)
                        composer2.G()
                    }
                    8 -> {
                        composer2.f(-1836547461)
                        PendingSheetKt.PendingSheet(composer2, 0)
                        composer2.G()
                    }
                    9 -> {
                        composer2.f(-1836547303)
                        ErrorSheetKt.ErrorSheet((changed and 0x380) or (changed and 0x1C00), composer2, o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.generic_error_title, composer2), o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.generic_error_subtitle, composer2), onDismiss, onRetry)
                        composer2.G()
                    }
                    else -> {
                        composer2.f(-1836546878)
                        composer2.G()
                    }
                }
            }, composer1, 1597440, 46)
        } else {
            composer1.x()
        }
    }
    val content2 = z0.b_2.b(restart, 1954233018) { composer1: k_2, changed1: Int ->
        if (changed1 and 0xB != 2 || !composer1.s()) {
            val fillModifier: Modifier = androidx.compose.foundation.layout.g_2.c
            val status = uiState.screenStatus
            // The loading, success and error flags all come from screenStatus, and a status other
            // than those three passes all of them as false. The title comes from
            // prebook_screen_title, and the body is PrebookScreenContent for this uiState.
            StatusScreenKt.StatusScreen(fillModifier, (status == RequestStatus.LOADING), isSuccess, (status == RequestStatus.ERROR), HistoryListUiState(o8.b_2.B1(com.haulmont.sherlock.mobile.client.cabssmart.R.string.prebook_screen_title, composer1), null, null, null, null), null, 0.0F, z0.b_2.b(composer1, 278157099, PrebookScreenContent(uiState)), composer1, 12582918, 96)
        } else {
            composer1.x()
        }
    }
    // The sheet content, the state built above, the rounded shape and the status screen as
    // content2 all go into this one call.
    x3_2.a(content, null, modalState, false, shape, 0.0F, 0L, 0L, 0L, content2, restart, 805306886, 490)
    val scope = restart.X()
    if (scope != null) {
        // Re-entry reuses the captured uiState and callbacks, so a newer state reaches this sheet
        // only through a fresh call from PrebookScreen.
        scope.d = { composer2: k_2, changed2: Int ->
            PrebookBottomSheet(uiState, onConfirm, onDismiss, onRetry, composer2, a30.t_2.H0(changed or 1))
        }
    }
}
