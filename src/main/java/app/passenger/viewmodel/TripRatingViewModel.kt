/*
 * load reads the latest trip on the IO dispatcher and posts a banner built from it, or null, to
 * ratingBanner; clear dismisses a trip and then calls load. The two click classes wrap a booking
 * as callbacks, one calling clear and the other posting the trip id to tipRequests.
 */
package app.passenger.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.DateFormatter
import banners.Banner
import bookings.UnratedBooking
import bookings.UnratedBookingsRepository
import com.belronex.passengerapp.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.Resource
import results.DataResult

/**
 * The rating banner of the passenger's latest unrated trip; opening it asks for the trip's tip screen.
 */
class TripRatingViewModel(
    application: Application,
    private val repository: UnratedBookingsRepository,
    val dateFormatter: DateFormatter,
) : BaseViewModel(application) {

    val ratingBanner = MutableLiveData<Banner?>()

    /** The trip whose tip screen is to open. */
    val tipRequests = MutableLiveData<Resource<String>>()

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getLatest()
            // A failed result and a success without a trip both post null; the failure itself is
            // not reported.
            val trip = (result as? DataResult.Success)?.data
            ratingBanner.postValue(trip?.let { buildRatingSection(UnratedBooking(it.id), it.time) })
        }
    }

    fun clear(booking: UnratedBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.dismiss(booking.tripId)
            // Runs only after dismiss has returned, so the reload follows the dismissal; load
            // starts its own coroutine.
            load()
        }
    }
}

class ClearRatingSectionClick(private val viewModel: TripRatingViewModel, private val booking: UnratedBooking) : () -> Unit {
    override fun invoke() = viewModel.clear(booking)
}

class RatingSectionClick(private val viewModel: TripRatingViewModel, private val booking: UnratedBooking) : () -> Unit {
    override fun invoke() = viewModel.tipRequests.postValue(Resource(booking.tripId))
}
