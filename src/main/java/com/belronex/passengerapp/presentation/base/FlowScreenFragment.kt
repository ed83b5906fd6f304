package com.belronex.passengerapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelStore

/**
 * A screen inside a flow activity: it shows its layout and shares the activity's view model.
 */
abstract class FlowScreenFragment<T : BaseViewModel>(viewModelClass: Class<T>, @LayoutRes private val layoutId: Int) :
    BaseViewModelFragment<T>(viewModelClass) {

    override val viewModelStoreNonNull: ViewModelStore
        get() = requireActivity().viewModelStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(layoutId, container, false)
    }
}
