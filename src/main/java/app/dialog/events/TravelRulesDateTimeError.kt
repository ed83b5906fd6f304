/*
 * Event whose title comes from the caller's titleString rather than a resource, with a fixed
 * date-time rule message.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class TravelRulesDateTimeError(
    override val titleString: String?
) : DialogEvent(
    messageRes = R.string.booking_error_date_time_rule_description
)
