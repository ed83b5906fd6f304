/*
 * Builds the settings screen in Compose inside a fragment. The shared view model supplies link
 * pairs, and each pair becomes a tappable row that opens its URL with ACTION_VIEW. Two fixed rows
 * follow: one starts the questions flow, and one calls deleteAccount on the view model.
 */
package com.belronex.passengerapp.presentation.screens.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belronex.passengerapp.PassengerApplication
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity
import com.haulmont.sherlock.mobile.client.cabssmart.R
import settings.SettingsViewModel

/** The settings flow's screen: the links, the questions entry and delete account. */
class SettingsFragment : Fragment() {

    /**
     * Scoped to the activity, so its other fragments share this instance. The cast throws if the
     * application is not a PassengerApplication.
     */
    private val viewModel: SettingsViewModel by activityViewModels { (requireActivity().application as PassengerApplication).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { SettingsScreen(viewModel) } }
}

@Composable
private fun SettingsScreen(viewModel: SettingsViewModel) = Column(Modifier.padding(vertical = 8.dp)) {
    val context = LocalContext.current
    // Each pair holds a string resource id for the title and a URL, which is parsed as given and
    // opened by whichever app handles it.
    viewModel.links.value.forEach { (title, url) ->
        SettingsItem(stringResource(title)) { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
    SettingsItem(stringResource(R.string.settings_questions)) {
        context.startActivity(Intent(context, QuestionsFlowActivity::class.java))
    }
    SettingsItem(stringResource(R.string.settings_delete_account)) { viewModel.deleteAccount() }
}

/**
 * Padding comes after clickable, so the whole padded row, 16 dp on every side, responds to taps.
 */
@Composable
private fun SettingsItem(title: String, onClick: () -> Unit) =
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
