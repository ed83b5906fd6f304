package com.belronex.passengerapp.presentation.screens.profile.presentation.username

import kotlinx.coroutines.flow.filterNotNull
import names.EditNamesViewModel

/** Puts the names of each profile read or saved into both fields, until the view model is cleared. */
suspend fun observeNames(viewModel: EditNamesViewModel) = with(viewModel) {
    profile.filterNotNull().collect {
        firstNameField.value = firstNameField.value.copy(value = it.firstName)
        lastNameField.value = lastNameField.value.copy(value = it.lastName)
    }
}
