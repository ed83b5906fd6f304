/*
 * Renders the post-trip tip screen from the view model's loading, trip and tip LiveData,
 * recomposing whenever one of them changes. The column shows the loading text first, then stops if
 * no trip has loaded yet. A trip that already has a tip shows only its fare line and the paid tip.
 * Otherwise each share of the fare becomes a button that sends its amount back through chooseTip,
 * and the chosen one is drawn filled. Pay is enabled only after a tip is chosen; it raises the
 * view model's loader and then starts the payment activity from the hosting fragment, so the
 * result comes back to that fragment.
 */
package tip

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.google.android.gms.wallet.PaymentSheetActivity
import com.haulmont.sherlock.mobile.client.cabssmart.R
import kotlin.math.roundToInt

/** The tips offered, in percent of the fare. */
private val TIP_SHARES = listOf(10, 15, 20)

/**
 * Loading, then the trip's fare with the tips to choose from and the pay action, which starts Google Pay for the
 * fragment's result 555; a paid trip shows its tip.
 */
@Composable
fun TipPostTripScreen(viewModel: TipPostTripViewModel) {
    // Loading reads as false until the LiveData emits; trip and tip read as null until then.
    val loading by viewModel.loading.observeAsState(false)
    val trip by viewModel.trip.observeAsState()
    val tip by viewModel.tip.observeAsState()
    // The hosting view supplies both the context for the payment intent and the fragment that
    // starts it.
    val view = LocalView.current
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (loading) Text(stringResource(R.string.tip_loading))
        // Returning from the Column lambda ends only its content, so while no trip is loaded
        // nothing but the optional loading line shows.
        val shown = trip ?: return@Column
        // Every amount on the screen is formatted in the trip's own currency.
        val price = { amount: Double -> viewModel.priceFormat.formatPrice(amount, shown.currency) }
        Text(stringResource(R.string.tip_trip, shown.destination, price(shown.fare)))
        // A recorded tip ends the content here, so a paid trip shows neither share buttons nor the
        // pay button.
        shown.tip?.let {
            Text(stringResource(R.string.tip_paid, price(it)))
            return@Column
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each share is rounded to whole cents, e.g. fare 12.34 at 15 gives 185.1, which
            // rounds to 185 and yields 1.85; fare 20.0 gives 2.0, 3.0 and 4.0.
            TIP_SHARES.map { (shown.fare * it).roundToInt() / 100.0 }.forEach { amount ->
                val choose = { viewModel.chooseTip(amount) }
                // Exact Double equality works here because chooseTip stores the very value
                // computed in the line above.
                if (amount == tip) {
                    Button(choose) { Text(price(amount)) }
                } else {
                    OutlinedButton(choose) { Text(price(amount)) }
                }
            }
        }
        // The loader is raised before the activity starts, so it already shows when the sheet
        // covers the screen; findFragment throws if this view is not inside a fragment.
        Button(enabled = tip != null, onClick = {
            viewModel.startGooglePay()
            @Suppress("DEPRECATION")
            val googlePay = Intent(view.context, PaymentSheetActivity::class.java)
            view.findFragment<Fragment>().startActivityForResult(googlePay, 555)
        }) { Text(stringResource(R.string.tip_pay)) }
    }
}
