/*
 * Composable bound to EditFavouriteViewModel's fields. The TextField reads name and writes each
 * edit back to it, the address line reads the favourite's address, and the buttons call
 * saveFavourite and requestDelete. Focus moves to the name field on first composition and again
 * whenever nameFieldFocus changes.
 */
package com.belronex.passengerapp.presentation.screens.favourites.editfavourite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.haulmont.sherlock.mobile.client.cabssmart.R
import qq.EditFavouriteViewModel

/**
 * The favourite's name, which can be changed, and its address, with Save and Delete.
 */
@Composable
fun FavouriteEditScreen(viewModelInstance: EditFavouriteViewModel) {
    // Remembered so the same requester survives recomposition and stays attached to the field.
    val focusRequester = remember { FocusRequester() }
    // Keyed on nameFieldFocus, the effect runs once on first composition and again on each new
    // value, and each run requests focus.
    LaunchedEffect(viewModelInstance.nameFieldFocus) { focusRequester.requestFocus() }
    Column(Modifier.padding(16.dp)) {
        TextField(
            value = viewModelInstance.name,
            onValueChange = { viewModelInstance.name = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text(stringResource(R.string.favourite_name)) },
            singleLine = true,
        )
        // Shows an empty line when favourite or its address is null.
        Text(viewModelInstance.favourite?.address?.description.orEmpty(), Modifier.padding(vertical = 16.dp))
        Row {
            Button(onClick = viewModelInstance::saveFavourite) { Text(stringResource(R.string.favourite_save)) }
            TextButton(onClick = viewModelInstance::requestDelete) { Text(stringResource(R.string.generic_delete)) }
        }
    }
}
