package navigation

import androidx.activity.ComponentActivity
import com.belronex.passengerapp.PassengerApplication

/** Goes back from the screen in front, as the back key does. */
class BackNavigator(private val application: PassengerApplication) : () -> Unit {
    override fun invoke() {
        (application.currentActivity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
