package profile

import android.app.Application

/**
 * The profile flow's view model: reads the passenger's profile, which the flow's screens then show.
 */
class BaseViewModel(
    application: Application,
    private val repository: ProfileRepository,
) : com.belronex.passengerapp.presentation.base.BaseViewModel(application) {

    fun loadData() = processResult(repository.getProfile()) {}
}
