/*
 * Starts PrebookFormViewModel with the draft from the intent and shows a form built from the view
 * model's LiveData and Compose state. When a prebooking is saved, it opens PrebookActivity for the
 * new id and finishes. The form lists the addresses with their inline errors, offers the single
 * vehicle type, shows any vehicle-type warning and draws a button from formState.
 */
package prebook

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belronex.passengerapp.presentation.base.BaseActivity

/**
 * Host of the prebook form for the draft it is started with (EXTRA_DRAFT, a BookingDraft); a saved prebooking
 * opens its prebook screen.
 */
class PrebookFormActivity : BaseActivity<PrebookFormViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast allows null, so a missing extra starts the view model with no draft and no
        // addresses are shown.
        if (savedInstanceState == null) viewModel.start(intent.getSerializableExtra(EXTRA_DRAFT) as BookingDraft?)
        viewModel.savedPrebooking.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                startActivity(PrebookActivity.intent(this, it))
                finish()
            }
        }
        setContent { PrebookForm(viewModel) }
    }

    companion object {
        const val EXTRA_DRAFT = "booking_draft"
    }
}

@Composable
private fun PrebookForm(viewModel: PrebookFormViewModel) {
    // observeAsState yields null until a value is posted, hence orEmpty and the let checks below.
    val addresses by viewModel.addressFields.observeAsState()
    val warning by viewModel.vehicleTypeWarning.observeAsState()
    val form by viewModel.formState.observeAsState()
    Column(Modifier.padding(16.dp)) {
        addresses.orEmpty().forEach { field ->
            Text(field.address.text)
            field.error?.let { Text(it, color = MaterialTheme.colors.error) }
        }
        // Tapping selects the type; selectedVehicleType is Compose state, so the label below
        // redraws with or without the check mark.
        viewModel.vehicleType?.let { type ->
            OutlinedButton({ viewModel.selectedVehicleType = type }, Modifier.padding(vertical = 8.dp)) {
                Text(if (viewModel.selectedVehicleType == type) "✓ ${type.name}" else type.name)
            }
        }
        warning?.let { Text(it, color = MaterialTheme.colors.error) }
        form?.let {
            // The button follows isActionEnabled, and a tap does nothing when the form state has
            // no action.
            Button({ it.action?.invoke() }, Modifier.fillMaxWidth(), enabled = it.isActionEnabled) { Text(it.actionText.orEmpty()) }
        }
    }
}
