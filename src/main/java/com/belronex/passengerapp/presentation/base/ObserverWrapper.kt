/*
 * Adapts DialogEventHandler to a LiveData observer of nullable loader configs.
 */
package com.belronex.passengerapp.presentation.base

import androidx.lifecycle.Observer

class ObserverWrapper(private val handler: DialogEventHandler) : Observer<LoaderInputConfig?> {
    override fun onChanged(value: LoaderInputConfig?) = handler(value)
}
