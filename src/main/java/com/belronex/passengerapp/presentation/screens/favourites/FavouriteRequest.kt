package com.belronex.passengerapp.presentation.screens.favourites

import androidx.lifecycle.viewModelScope
import app.dialog.events.DialogData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.LoaderInputConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.Resource
import results.DataResult

/**
 * Runs a back-end call off the main thread with its loader shown; success runs onSuccess, an error shows
 * the failure dialog.
 */
fun BaseViewModel.requestFavourite(
    loader: LoaderInputConfig?,
    failure: DialogData,
    call: () -> DataResult<*>,
    onSuccess: () -> Unit,
) {
    loaderEvent.value = loader
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { call() }
        loaderEvent.value = null
        if (result is DataResult.Success) onSuccess() else dialogEvent.value = Resource(failure)
    }
}
