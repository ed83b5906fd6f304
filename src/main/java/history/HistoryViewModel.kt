package history

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * The history screen's own view model; its list lives in the nav host's HistoryListFragment.
 */
class HistoryViewModel(application: Application) : BaseViewModel(application) {

    fun start() = initUi(SCREEN_CONTENT)
}
