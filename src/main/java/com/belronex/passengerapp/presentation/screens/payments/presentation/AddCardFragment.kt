/*
 * Binds the add-card layout. A save tap reads the card number and seven billing address fields as
 * plain strings and passes them to the flow view model's saveCard. When cardSaved turns true, the
 * activity gets RESULT_OK and finishes, and that result is how the caller learns a card was added.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.passenger.ui.AddressWidgetBinding
import app.passenger.ui.CardNumberLayoutListener
import backend.BillingAddress
import com.belronex.passengerapp.presentation.base.FlowScreenFragment
import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.stripe.android.view.CardNumberTextInputLayout
import payments.AddCardFlowViewModel

/**
 * The add-card screen, first in the flow's nav host: the card number and the billing address. Save stores the
 * card; once it is saved the flow closes with RESULT_OK.
 */
class AddCardFragment : FlowScreenFragment<AddCardFlowViewModel>(AddCardFlowViewModel::class.java, R.layout.fragment_add_card) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup uses !!, so a layout that lacks one of these ids fails here with a
        // NullPointerException.
        val cardNumberLayout = view.findViewById<CardNumberTextInputLayout>(R.id.add_card_number_layout)!!
        cardNumberLayout.addOnLayoutChangeListener(CardNumberLayoutListener(cardNumberLayout))
        val number = view.findViewById<EditText>(R.id.add_card_number)!!
        val address = AddressWidgetBinding(requireContext(), view.findViewById(R.id.add_card_billing_address)!!).invoke()
        view.findViewById<View>(R.id.add_card_save)!!.setOnClickListener {
            // The fields are read when save is tapped, so the address holds whatever the passenger
            // typed last.
            val billingAddress = with(address) {
                BillingAddress(
                    etName.text.toString(), etAddressLineOne.text.toString(), etAddressLineTwo.text.toString(),
                    etCity.text.toString(), etState.text.toString(), etPostalCode.text.toString(),
                    etPhoneNumber.text.toString(),
                )
            }
            viewModel.saveCard(number.text.toString(), billingAddress)
        }
        // Observed with the view's lifecycle, so no result is set once the view is destroyed. A
        // false value leaves the screen open.
        viewModel.cardSaved.observe(viewLifecycleOwner) { saved ->
            if (saved) requireActivity().run { setResult(Activity.RESULT_OK); finish() }
        }
    }
}
