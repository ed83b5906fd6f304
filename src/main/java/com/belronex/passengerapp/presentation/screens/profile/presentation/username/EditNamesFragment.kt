/*
 * Builds the edit-names screen as a Compose view backed by EditNamesViewModel. It seeds two text
 * field configs, one for the first name and one for the last name. It then starts observeNames in
 * the view model's scope and refreshes the view model on every resume. Both fields share one done
 * action that sends the current first and last values together, so finishing from either field
 * submits both.
 */
package com.belronex.passengerapp.presentation.screens.profile.presentation.username

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import com.haulmont.sherlock.mobile.client.cabssmart.R
import extensions.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment as BaseFragment
import names.EditNamesScreen
import names.EditNamesViewModel
import textfield.TextFieldConfig

class EditNamesFragment : BaseFragment<EditNamesViewModel>(EditNamesViewModel::class.java) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        with(viewModel) {
            // An edit copies only that field's config with the new value and a cleared error. The
            // other field keeps its value and error.
            firstNameField.value = TextFieldConfig(
                    id = getString(R.string.edit_name_first_name_input),
                    value = "",
                    labelTitle = getString(R.string.edit_name_first_name_input).capitalize(),
                    onValueChange = { newValue ->
                        viewModel.firstNameField.value = viewModel.firstNameField.value.copy(value = newValue, error = null)
                    },
                    onDone = { viewModel.apply { sendNamesInput(firstNameField.value.value, lastNameField.value.value) } }
            )
            lastNameField.value = TextFieldConfig(
                    id = getString(R.string.edit_name_last_name_input),
                    value = "",
                    labelTitle = getString(R.string.edit_name_last_name_input).capitalize(),
                    onValueChange = { newValue ->
                        viewModel.lastNameField.value = viewModel.lastNameField.value.copy(value = newValue, error = null)
                    },
                    onDone = { viewModel.apply { sendNamesInput(firstNameField.value.value, lastNameField.value.value) } }
            )
            // This coroutine is launched in viewModelScope, so it lives as long as the view model
            // rather than the view, and it runs on the main dispatcher.
            viewModelScope.launch(Dispatchers.Main) { observeNames(this@with) }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                EditNamesScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

}
