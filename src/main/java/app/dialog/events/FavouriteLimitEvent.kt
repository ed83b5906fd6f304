/*
 * Event for reaching the favourite limit; onShownCallback defaults to null, so it can be built
 * with no arguments.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class FavouriteLimitEvent(
    override val onShownCallback: (() -> Unit)? = null
) : DialogEvent(
    titleRes = R.string.favourite_dialog_title_limit,
    messageRes = R.string.favourite_dialog_text_limit,
)
