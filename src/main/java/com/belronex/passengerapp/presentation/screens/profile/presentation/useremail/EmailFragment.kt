/*
 * Builds the add-email screen as a Compose view backed by EmailViewModel. Before returning the
 * view, it seeds the view model's emailField with a text field config. Edits to that field write
 * back into emailField, and its done action sends the current text. It then starts observeEmail in
 * the view model's scope, and it refreshes the view model on every resume.
 */
package com.belronex.passengerapp.presentation.screens.profile.presentation.useremail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import com.haulmont.sherlock.mobile.client.cabssmart.R
import email.AddEmailScreen
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment as BaseFragment
import email.EmailViewModel
import extensions.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import textfield.TextFieldConfig

class EmailFragment : BaseFragment<EmailViewModel>(EmailViewModel::class.java) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        with(viewModel) {
            // The field starts empty. Each edit copies the config with the new value and a null
            // error, so a shown error clears as soon as the user types.
            emailField.value = TextFieldConfig(
                id = getString(R.string.addEmail_screen_hint_email),
                value = "",
                labelTitle = getString(R.string.addEmail_screen_hint_email).capitalize(),
                onValueChange = { newValue ->
                    viewModel.emailField.value = viewModel.emailField.value.copy(value = newValue, error = null)
                },
                onDone = {
                    viewModel.apply { sendEmailInput(emailField.value.value) }
                }
            )
            viewModelScope.launch(Dispatchers.Main) { observeEmail(this@with) }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                AddEmailScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

}
