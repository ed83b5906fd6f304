/*
 * Hosts the favourites list screen. It draws the list through Compose, bound to the fragment's
 * view model, and turns delete requests from the view model into a confirmation dialog. The view
 * model is refreshed on every resume, so coming back from another screen reloads the list. While
 * the screen is started the status bar is grey, and on stop the activity recomputes its theme
 * before the fragment stops.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.passengerapp.presentation.base.BaseActivity

import dialogs.MessageDialog

import livedata.Resource

import com.belronex.passengerapp.presentation.base.BaseViewModelFragment as BaseComposeFragment
import favouriteslist.ConfirmDeleteFavouriteCallback
import favouriteslist.FavouritesList

class FavouritesListFragment : BaseComposeFragment<FavouritesListViewModel>(FavouritesListViewModel::class.java) {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base call runs for its setup and the view it returns is thrown away; the screen's
        // view is the ComposeView built below.
        super.onCreateView(inflater, container, savedInstanceState)

        with(viewModel) {
            // Observing on the view lifecycle removes the handler when the view is destroyed, so a
            // recreated view registers one fresh handler.
            deleteRequests.observe(
                viewLifecycleOwner, Observer(FavouriteDeleteClickHandler(this@FavouritesListFragment))
            )
        }

        return ComposeView(requireContext()).apply {
            setContent {
                FavouritesList(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.grey7)
    }

    /**
     * The theme is recomputed before super.onStop, so the activity sets its own theme again after
     * the grey status bar set in onStart; the cast throws if the host is not a BaseActivity.
     */
    override fun onStop() {
        (activity as BaseActivity<*>).computeTheme()
        super.onStop()
    }

    class FavouriteDeleteClickHandler(
        private val fragment: FavouritesListFragment
    ) : (Resource<FavouritesListViewModel.FavouriteDeleteRequestedEvent>) -> Unit {

        override fun invoke(resource: Resource<FavouritesListViewModel.FavouriteDeleteRequestedEvent>) {
            // Content comes back only for an event not yet handled; a null result shows no dialog.
            val event: FavouritesListViewModel.FavouriteDeleteRequestedEvent? = resource.getContentIfNotHandled()

            event?.let {
                with(fragment) {
                    // Confirming runs ConfirmDeleteFavouriteCallback with the favourite carried by
                    // the event.
                    MessageDialog(
                        context = context,
                        titleStringResId = R.string.favourite_dialog_title_remove,
                        longMessageStringResId = R.string.favourite_dialog_text_remove,
                        mainButtonTextStringResId = R.string.generic_delete,
                        alternativeButtonTextStringResId = R.string.dialog_button_cancel,
                        mainActionCallback = ConfirmDeleteFavouriteCallback(fragment, event.favourite)
                    ).show()
                }
            }

        }
    }
}
