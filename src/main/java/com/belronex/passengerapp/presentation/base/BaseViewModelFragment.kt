package com.belronex.passengerapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.h_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import insets.applyWindowInsetsCompat

import javax.inject.Inject

import progress.ProgressDialogHelper

import theme.getThemeColor
import theme.isDarkModeEnabled

import viewmodel.ViewModelFactory

import z9.a_2

import com.haulmont.sherlock.mobile.client.cabssmart.R

/**
 * Base for fragments whose view model of viewModelClass comes from the injected factory; it binds
 * loader events, dialogs and feedback to the view lifecycle.
 */
abstract class BaseViewModelFragment<T : BaseViewModel>(private val viewModelClass: Class<T>) : h_2() {
    lateinit var progressDialogHelper: ProgressDialogHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<T>

    @VisibleForTesting
    val viewModel by lazy {
        ViewModelProvider(
            viewModelStoreNonNull, viewModelFactory
        )[viewModelClass]
    }

    /**
     * Open so a subclass can scope the view model to another store.
     */
    open val viewModelStoreNonNull: ViewModelStore
        get() = viewModelStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recreated with each view, before onViewCreated binds the observers.
        progressDialogHelper = ProgressDialogHelper(context)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so these observers are removed when the view is destroyed.
        viewModel.loaderEvent.observe(
            viewLifecycleOwner, ObserverWrapper(DialogEventHandler(this))
        )

        viewModel.bindDialogs(context, viewLifecycleOwner)
        viewModel.bindFeedback(context, viewLifecycleOwner)

        // In dark mode the fragment's root view is painted with the theme's surface colour
        context?.apply {
            if (isDarkModeEnabled()) {
                val colorSurface = getThemeColor(R.attr.colorSurface)
                val phoneNavbarColor =
                    a_2(this).a(colorSurface, 0f)
                this@BaseViewModelFragment.view?.setBackgroundColor(phoneNavbarColor)
            }
        }
        view.applyWindowInsetsCompat()
    }

    /**
     * Falls back to the light style when the fragment has no activity.
     */
    fun getThemeStyle() =
        if (activity?.isDarkModeEnabled() == true) {
            R.style.FullScreenDialog_Dark
        } else {
            R.style.FullScreenDialog_Light
        }
}
