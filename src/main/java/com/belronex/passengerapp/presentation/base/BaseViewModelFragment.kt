/*
 * Base fragment that binds a screen to a view model of the class passed to its constructor and,
 * once the view exists, connects the view model's loader, dialog and feedback streams to it. The
 * view model is built lazily from the injected factory, so injection must happen before the first
 * viewModel access.
 */
package com.belronex.passengerapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import insets.applyWindowInsetsCompat

import javax.inject.Inject

import progress.ProgressDialogHelper

import theme.getThemeColor
import theme.isDarkModeEnabled

import viewmodel.ViewModelFactory

import com.google.android.material.elevation.ElevationOverlayProvider

import com.haulmont.sherlock.mobile.client.cabssmart.R

abstract class BaseViewModelFragment<T : BaseViewModel>(private val viewModelClass: Class<T>) : Fragment() {
    /**
     * Set again on every onCreateView, so a subclass that overrides onCreateView must call super,
     * or this stays uninitialised and the first access throws.
     */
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
     * A screen that draws behind the system bars says so here.
     */
    open fun isFullScreen(): Boolean = false

    /**
     * Set by a screen that leaves the back stack when the user goes back from it.
     */
    open val isClearedTopFragmentWhenReturnBack: Boolean = false

    open val viewModelStoreNonNull: ViewModelStore
        get() = viewModelStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        progressDialogHelper = ProgressDialogHelper(context)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second subscription.
        viewModel.loaderEvent.observe(
            viewLifecycleOwner, ObserverWrapper(DialogEventHandler(this))
        )

        viewModel.bindDialogs(context, viewLifecycleOwner)
        viewModel.bindFeedback(context, viewLifecycleOwner)

        // In dark mode the fragment's root view is painted with the theme's surface colour
        context?.apply {
            if (isDarkModeEnabled()) {
                val colorSurface = getThemeColor(R.attr.colorSurface)
                val surfaceColor =
                    ElevationOverlayProvider(this).compositeOverlayIfNeeded(colorSurface, 0f)
                this@BaseViewModelFragment.view?.setBackgroundColor(surfaceColor)
            }
        }
        view.applyWindowInsetsCompat()
        // This flag belongs to the activity window, so the last fragment whose view is created
        // decides it; false lets content draw behind the system bars.
        activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, !isFullScreen()) }
        if (isClearedTopFragmentWhenReturnBack) {
            // The callback disables itself before popping, so it handles only one back press. It
            // is also removed along with the view lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                isEnabled = false
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * With no attached activity the safe call gives null, so the light style is returned.
     */
    fun getThemeStyle() =
        if (activity?.isDarkModeEnabled() == true) {
            R.style.FullScreenDialog_Dark
        } else {
            R.style.FullScreenDialog_Light
        }
}
