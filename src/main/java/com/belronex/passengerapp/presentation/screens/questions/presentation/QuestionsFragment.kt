package com.belronex.passengerapp.presentation.screens.questions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belronex.passengerapp.PassengerApplication
import questions.QuestionsFlowViewModel

/** The questions flow's screen: the FAQ page in a web view, which keeps the page's links inside it. */
class QuestionsFragment : Fragment() {

    private val viewModel: QuestionsFlowViewModel by activityViewModels { (requireActivity().application as PassengerApplication).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            viewModel.url.observe(viewLifecycleOwner) { loadUrl(it) }
        }
}
