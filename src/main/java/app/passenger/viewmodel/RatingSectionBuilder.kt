/*
 * Builds a positive-style banner that invites the user to rate an unrated booking and shows the
 * given date, formatted, in its description.
 */
package app.passenger.viewmodel

import java.time.ZonedDateTime

import com.haulmont.sherlock.mobile.client.cabssmart.R

import banners.Banner
import banners.BannerStyle
import bookings.UnratedBooking
import extensions.getFormattedString
import extensions.getString
import sections.Html5WebsiteSectionModel
import sections.SectionActionIcon

fun TripRatingViewModel.buildRatingSection(unratedBooking: UnratedBooking, date: ZonedDateTime): Banner {
    val bookingDate = dateFormatter.formatDate(date)
    // The clear icon and the banner body get separate click handlers, and both receive this view
    // model and the same booking.
    return Banner(
        Html5WebsiteSectionModel(
            title = getString(R.string.latest_trip_rating_section_title),
            description = getFormattedString(R.string.latest_trip_rating_section_description, bookingDate),
            action = SectionActionIcon(
                icon = R.drawable.ic_clear,
                onClick = ClearRatingSectionClick(this, unratedBooking)
            ),
            onClick = RatingSectionClick(this, unratedBooking)
        ),
        BannerStyle.Positive
    )
}
