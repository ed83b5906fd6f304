/*
 * Renders the onboarding payment step from the fragment's view model. The card list and the
 * optional form state are both observed as Compose state, so the column recomposes when either
 * LiveData changes. Adding a card starts the add-card activity by its class name and expects no
 * result. The form's button appears only once a form state exists, and it runs that state's
 * action.
 */
package com.belronex.passengerapp.presentation.screens.onboarding.paymentmethod

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.passenger.ui.CardEndingFormatter
import com.haulmont.sherlock.mobile.client.cabssmart.R

/** The add-card flow's activity, started by name. */
private const val ADD_CARD_FLOW = "com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity"

/**
 * The passenger's payment methods, an action that opens the add-card flow, and the form's action (skip).
 */
@Composable
fun OnboardingPaymentMethodContent(fragment: OnboardingPaymentMethodFragment) {
    // Starts as an empty list, so no card rows show before the first emission.
    val cards by fragment.viewModel.paymentMethods.observeAsState(emptyList())
    val form by fragment.viewModel.formUiState.observeAsState()
    val context = LocalContext.current
    // Kept across recompositions and rebuilt only when the context changes.
    val formatter = remember(context) { CardEndingFormatter(context) }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.onboarding_payment_methods_title), style = MaterialTheme.typography.h5)
        cards.forEach { Text(formatter.formatCardEnding(it)) }
        Button(onClick = { fragment.startActivity(Intent().setClassName(fragment.requireContext(), ADD_CARD_FLOW)) }) {
            Text(stringResource(R.string.onboarding_payment_methods_add_button))
        }
        // A null action makes the tap do nothing, and a null text gives the button an empty label.
        form?.let { state -> TextButton(onClick = { state.action?.invoke() }) { Text(state.actionText.orEmpty()) } }
    }
}
