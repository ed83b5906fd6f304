package onboarding

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * The onboarding flow; its nav host shows the steps.
 */
class OnboardingViewModel(application: Application) : BaseViewModel(application) {

    fun start() = initUi(SCREEN_CONTENT)
}
