/*
 * Builds the history list as a Compose view driven by HistoryListViewModel. Each time the view is
 * created, it posts the toolbar state and picks the loading or content state from a flag kept on
 * the view model. It then requests page loads and attaches a listener to each of the three lists.
 * Later lifecycle callbacks notify the view model on resume, set the status bar colour on start,
 * recompute the host's theme on stop and clear the current page's callback on pause.
 */
package com.belronex.passengerapp.presentation.screens.history.presentation.historylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.passengerapp.presentation.base.BaseActivity
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment as BaseHistoryListFragment
import historylist.FirstListListener
import historylist.HistoryListBackListener
import historylist.HistoryListViewModel
import historylist.SecondListListener
import historylist.ThirdListListener
import historyscreen.HistoryListScreen
import resources.getStringResource
import com.belronex.passengerapp.presentation.base.BaseViewModel.Companion.SCREEN_CONTENT
import com.belronex.passengerapp.presentation.base.BaseViewModel.Companion.SCREEN_LOADING
import text.formatTitle
import toolbar.ToolbarIcon
import uistate.HistoryListUiState

class HistoryListFragment: BaseHistoryListFragment<HistoryListViewModel>(HistoryListViewModel::class.java) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        with(viewModel) {
            // postValue hands the toolbar state to the main thread asynchronously, with the back
            // icon wired to HistoryListBackListener.
            uiState.postValue(
                HistoryListUiState(
                    formatTitle(getStringResource(R.string.history_screen_title)),
                    navigationIcon = ToolbarIcon(R.drawable.ic_arrow_left, onClick = HistoryListBackListener(this))
                )
            )
            // The flag lives on the view model, so only the first view creation shows the loading
            // state. A view recreated while the same view model remains goes straight to content.
            if (!isInitialized) {
                initUi(SCREEN_LOADING)
                isInitialized = true
            } else {
                initUi(SCREEN_CONTENT)
            }
            // Loads every page except the last one
            for (i in 0 until pageCount - 1) {
                // With pageCount 3 the loop calls this for pages 0 and 1. With pageCount 1 or less
                // it never runs.
                loadPage(i)
            }
            firstList.listener = FirstListListener(this)
            secondList.listener = SecondListListener(this)
            thirdList.listener = ThirdListListener(this)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                HistoryListScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    /**
     * The host activity must be a BaseActivity, and its theme is recomputed before the fragment's
     * own stop handling.
     */
    override fun onStop() {
        (activity as BaseActivity<*>).computeTheme()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        activity?.let { it.window?.statusBarColor = ContextCompat.getColor(it, R.color.grey7) }
    }

    override fun onPause() {
        super.onPause()
        // Detaches the callback of the currently shown page
        with(viewModel) {
            pages.value?.get(currentPage)?.data?.callback = null
        }
    }
}
