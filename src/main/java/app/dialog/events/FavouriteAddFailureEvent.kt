/*
 * Singleton built on CodedErrorEvent rather than DialogEvent, passing only a title resource.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object FavouriteAddFailureEvent : CodedErrorEvent(
    titleRes = R.string.favourite_add_failure_message
)
