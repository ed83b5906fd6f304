/*
 * Event whose title comes from the caller's titleString rather than a resource, with a fixed
 * location rule message.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class TravelRulesLocationError(
    override val titleString: String?
) : DialogEvent(
    messageRes = R.string.booking_error_location_rule_description
)
