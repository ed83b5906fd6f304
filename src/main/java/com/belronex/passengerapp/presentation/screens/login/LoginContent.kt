/*
 * Draws the sign-in screen as a centred column: a title and one button. The button starts the
 * sign-in provider activity for a result with request code 444, so the result returns to the
 * LoginActivity that was passed in.
 */
package com.belronex.passengerapp.presentation.screens.login

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.haulmont.sherlock.mobile.client.cabssmart.R
import signin.SignInProviderActivity

/**
 * The sign-in screen: its action starts the sign-in provider, whose result comes back for request 444.
 */
@Composable
fun LoginContent(activity: LoginActivity) {
    // The 24 dp spacing is centred vertically, so the title and the button stay together in the
    // middle of the screen.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.login_title), style = MaterialTheme.typography.h5)
        // The provider is started from the activity, not from a fragment, so the result arrives in
        // the activity's onActivityResult with code 444.
        Button(onClick = { activity.startActivityForResult(Intent(activity, SignInProviderActivity::class.java), 444) }) {
            Text(stringResource(R.string.login_sign_in_button))
        }
    }
}
