package com.belronex.passengerapp.presentation.base

/**
 * Shows the fragment's progress dialog for a loader, and hides it for null.
 */
class DialogEventHandler(private val fragment: BaseViewModelFragment<*>) : (LoaderInputConfig?) -> Unit {
    override fun invoke(config: LoaderInputConfig?) {
        if (config != null) {
            fragment.progressDialogHelper.show(config.messageResId)
        } else {
            fragment.progressDialogHelper.hide()
        }
    }
}
