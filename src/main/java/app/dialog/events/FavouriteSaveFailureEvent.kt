/*
 * Stateless singleton event with the save-favourite title and save-failure message resources.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object FavouriteSaveFailureEvent : DialogEvent(
    titleRes = R.string.favourite_dialog_title_save,
    messageRes = R.string.favourite_save_failure_message
)
