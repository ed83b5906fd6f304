/*
 * Edits one saved favourite passed in through navigation arguments, showing a Compose screen
 * backed by its own view model while also handing the favourite to a view model shared across the
 * activity. Before the view is built, it subscribes to the view model's one-off events. Save and
 * delete outcomes become feedback messages, and a delete request opens a confirmation dialog whose
 * delete button calls back into the view model. Each time the fragment resumes, it asks the view
 * model to focus the name field.
 */
package com.belronex.passengerapp.presentation.screens.favourites.editfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.passengerapp.presentation.base.FavouriteDeletedFeedback
import com.belronex.passengerapp.presentation.base.FavouriteSavedFeedback
import com.belronex.passengerapp.presentation.base.show
import dn.DialogHelper
import gt.AppTheme
import pq.FavouritesViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment as BaseFragment
import qq.EditFavouriteFragmentArgs
import qq.EditFavouriteViewModel
import qq.FavouriteDeletedEvent
import qq.FavouriteSavedEvent

class EditFavouriteFragment : BaseFragment<EditFavouriteViewModel>(EditFavouriteViewModel::class.java) {

    private val sharedViewModel: FavouritesViewModel by activityViewModels()

    override val isClearedTopFragmentWhenReturnBack: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only a non-null event payload is acted on, and any payload other than a save or delete
        // outcome is ignored.
        viewModel.isFavouriteSaved.observe(viewLifecycleOwner) { doneEvent ->
            doneEvent.data?.let { event ->
                when (event) {
                    is FavouriteSavedEvent -> context?.show(FavouriteSavedFeedback)
                    is FavouriteDeletedEvent -> context?.show(FavouriteDeletedFeedback)
                    else -> Unit
                }
            }
        }

        // Ask the user to confirm before the favourite is removed
        viewModel.isFavouriteDeleteConfirmed.observe(viewLifecycleOwner) { doneEvent ->
            if (doneEvent.data != null) {
                showDeleteConfirmationDialog()
            }
        }

        // The same favourite seeds this screen's state and the activity-scoped selection, so other
        // fragments using that shared view model see it too.
        val args: EditFavouriteFragmentArgs by navArgs()
        viewModel.initEditFavouriteState(args.favourite)
        sharedViewModel.setSelectedFavourite(args.favourite)

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    FavouriteEditScreen(viewModelInstance = viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setFavouriteNameFieldFocus()
    }

    /**
     * Only the positive button gets a listener, so the favourite is deleted solely when the user
     * picks delete.
     */
    private fun showDeleteConfirmationDialog() {
        DialogHelper(
            context = context,
            titleId = R.string.favourite_dialog_title_remove,
            textId = R.string.favourite_dialog_text_remove,
            positiveId = R.string.generic_delete,
            positiveClickListener = { viewModel.deleteFavourite() },
            negativeId = R.string.dialog_button_cancel
        ).show()
    }
}
