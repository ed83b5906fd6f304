/*
 * Event whose title comes from the caller's titleString rather than a resource, with a fixed
 * frequency rule message.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

data class TravelRulesFrequencyError(
    override val titleString: String?
) : DialogEvent(
    messageRes = R.string.booking_error_frequency_rule_description
)
