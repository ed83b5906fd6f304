package com.belronex.passengerapp.presentation.screens.profile.presentation.useremail

import email.EmailViewModel
import kotlinx.coroutines.flow.filterNotNull

/** Puts the address of each profile read or saved into the field, until the view model is cleared. */
suspend fun observeEmail(viewModel: EmailViewModel) = with(viewModel) {
    profile.filterNotNull().collect { emailField.value = emailField.value.copy(value = it.email) }
}
