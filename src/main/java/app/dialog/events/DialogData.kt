package app.dialog.events

/**
 * What a screen's dialog event carries: a DialogEvent, or the ConfirmDialogData of a confirmation.
 */
interface DialogData
