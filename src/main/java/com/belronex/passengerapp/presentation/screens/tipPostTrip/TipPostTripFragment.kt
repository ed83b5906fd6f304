/*
 * Shows the post-trip tip screen: a data-binding layout whose compose view renders
 * TipPostTripScreen over TipPostTripViewModel. On creation it reads tripId from the navigation
 * arguments, marks the view model as loading and loads that trip in the view model's scope. It
 * pauses the view model in onPause. It also handles the result of a Google Pay request, either
 * passing the payment data as JSON to submitPayment or cancelling when the request was cancelled.
 */
package com.belronex.passengerapp.presentation.screens.tipPostTrip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.wallet.PaymentData
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.FragmentTipPostTripBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import tip.TipPostTripArgs
import tip.TipPostTripScreen
import tip.TipPostTripViewModel

class TipPostTripFragment : BaseViewModelFragment<TipPostTripViewModel>(TipPostTripViewModel::class.java) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentTipPostTripBinding>(
            inflater, R.layout.fragment_tip_post_trip, container, false
        ).apply {
            // This ties bound observers to the fragment's view lifecycle rather than to the
            // fragment itself.
            lifecycleOwner = viewLifecycleOwner
        }

        val args: TipPostTripArgs by navArgs()
        with(viewModel) {
            val tripId = args.tripId
            // Loading is flagged synchronously, before the coroutine that loads the trip is
            // launched.
            setLoading(true)
            viewModelScope.launch(Dispatchers.Main) {
                loadTrip(tripId)
            }
        }

        binding.composeView.setContent {
            TipPostTripScreen(viewModel)
        }

        return binding.root
    }

    override fun isFullScreen() = true

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Pay payment data request
            555 -> {
                // Any other result code or request code is ignored. An OK result with no intent,
                // or with no payment data in it, submits nothing.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        viewModel.cancelGooglePay()
                    }
                }
            }
        }
    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        with(viewModel) {
            val paymentJson = paymentData.toJson()
            viewModelScope.launch(Dispatchers.Main) {
                submitPayment(paymentJson)
            }
        }
    }

}
