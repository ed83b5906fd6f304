/*
 * Stateless singleton event with the remove-favourite title and delete-failure message resources.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object FavouriteDeleteFailureEvent : DialogEvent(
    titleRes = R.string.favourite_dialog_title_remove,
    messageRes = R.string.favourite_delete_failure_message
)
