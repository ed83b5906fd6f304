package com.belronex.passengerapp.presentation.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.events.DialogData
import app.dialog.events.GenericDialogErrorEvent
import livedata.Resource
import results.DataResult

/**
 * What every screen's view model shares: the loader, dialog and feedback events, and the screen state.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** The loader shown while work runs; null hides it. */
    val loaderEvent = MutableLiveData<LoaderInputConfig?>()
    val dialogEvent = MutableLiveData<Resource<DialogData>>()
    val feedbackEvent = MutableLiveData<Resource<FeedbackConfig>>()

    /** One of SCREEN_CONTENT, SCREEN_ERROR, SCREEN_LOADING. */
    val screenState = MutableLiveData<Int>()
    protected val genericErrorVisible = MutableLiveData(false)
    protected val emptyAddressListVisible = MutableLiveData(false)

    fun getGenericErrorVisible(): LiveData<Boolean> = genericErrorVisible
    fun getEmptyAddressListVisible(): LiveData<Boolean> = emptyAddressListVisible

    fun bindDialogs(context: Context?, owner: LifecycleOwner) {
        dialogEvent.observe(owner) { DialogEventAction(context).invoke(it) }
    }

    fun bindFeedback(context: Context?, owner: LifecycleOwner) {
        feedbackEvent.observe(owner) { event -> event.getContentIfNotHandled()?.let { context?.show(it) } }
    }

    open fun onBackPressed() {}

    open fun refresh() {}

    fun updateScreenState(state: Int) {
        screenState.postValue(state)
        genericErrorVisible.postValue(state == SCREEN_ERROR)
    }

    open fun initUi(state: Int) = updateScreenState(state)

    /**
     * Success runs onSuccess and shows the content; an error shows the error state and a dialog. A loader
     * shown for the call is hidden.
     */
    fun <T> processResult(result: DataResult<T>, shouldShowLoadingIndicator: Boolean = true, onSuccess: (T) -> Unit) {
        if (shouldShowLoadingIndicator) loaderEvent.postValue(null)
        when (result) {
            is DataResult.Success -> {
                updateScreenState(SCREEN_CONTENT)
                onSuccess(result.data)
            }
            is DataResult.Error -> {
                updateScreenState(SCREEN_ERROR)
                dialogEvent.postValue(Resource(GenericDialogErrorEvent()))
            }
        }
    }

    companion object {
        const val SCREEN_CONTENT = 0
        const val SCREEN_ERROR = 1
        const val SCREEN_LOADING = 2
    }
}
