/*
 * Yes/no confirmation event for removing a favourite; only positiveAction varies per instance, and
 * its nullable type lets callers pass null.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class DeleteFavouriteConfirmationEvent(
    override val positiveAction: (() -> Unit)?
) : DialogEvent(
    titleRes = R.string.delete_favourite_confirmation_title,
    messageRes = R.string.delete_favourite_confirmation_description,
    positiveButtonTextRes = R.string.dialog_button_yes,
    negativeButtonTextRes = R.string.dialog_button_no,
)
