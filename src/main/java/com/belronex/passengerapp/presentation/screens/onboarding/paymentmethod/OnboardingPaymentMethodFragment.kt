/*
 * Shows the onboarding payment-method choice as a full-screen Compose view inside the LoginScreen
 * wrapper. Once the view exists, the view model is put into the loading state and loads payment
 * methods on the IO dispatcher. It also receives a form state whose action button skips this step,
 * and resuming the fragment notifies the view model.
 */
package com.belronex.passengerapp.presentation.screens.onboarding.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.haulmont.sherlock.mobile.client.cabssmart.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment as BaseOnboardingPaymentMethodFragment
import com.belronex.passengerapp.presentation.base.BaseViewModel.Companion.SCREEN_LOADING
import onboardingpayment.OnboardingPaymentMethodSkipAction
import onboardingpayment.OnboardingPaymentMethodViewModel
import resources.getStringResource
import theme.LoginScreen
import uistate.FormUiState

class OnboardingPaymentMethodFragment: BaseOnboardingPaymentMethodFragment<OnboardingPaymentMethodViewModel>(
    OnboardingPaymentMethodViewModel::class.java
) {

    override fun isFullScreen() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                LoginScreen {
                    OnboardingPaymentMethodContent(this@OnboardingPaymentMethodFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewModel) {
            // The loading state is set before the load is launched, so the screen starts in
            // loading while the load runs off the main thread in viewModelScope, which cancels it
            // when the view model is cleared.
            initUi(SCREEN_LOADING)
            viewModelScope.launch(Dispatchers.IO) {
                loadPaymentMethods()
            }
            // postValue lets the form state be set from any thread, and its value reaches
            // observers on the main thread.
            formUiState.postValue(
                FormUiState(
                    actionText = getStringResource(R.string.onboarding_payment_methods_skip_button),
                    action = OnboardingPaymentMethodSkipAction(this)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }
}
