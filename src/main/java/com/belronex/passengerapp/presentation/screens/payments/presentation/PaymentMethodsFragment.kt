/*
 * Shows the manage-payment-methods flow's cards as views built in code. Each emission of cards
 * clears the list, then adds a text row and a delete button for every card. The add button starts
 * the add-card flow for a result, and a successful add restarts the view model, which reloads the
 * cards.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.passenger.ui.CardEndingFormatter
import com.belronex.passengerapp.presentation.base.FlowScreenFragment
import com.haulmont.sherlock.mobile.client.cabssmart.R
import payments.ManagePaymentMethodsFlowViewModel

/**
 * The payment methods screen, first in the flow's nav host: each card with its delete button, and the add
 * button, which opens the add-card flow. That flow's result comes back through the flow activity.
 */
class PaymentMethodsFragment : FlowScreenFragment<ManagePaymentMethodsFlowViewModel>(
    ManagePaymentMethodsFlowViewModel::class.java, R.layout.fragment_payment_methods
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formatter = CardEndingFormatter(requireContext())
        val list = view.findViewById<LinearLayout>(R.id.payment_methods_list)!!
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            list.removeAllViews()
            cards.forEach { card ->
                list.addView(TextView(context).apply { text = formatter.formatCardEnding(card) })
                list.addView(Button(context).apply {
                    setText(R.string.payment_methods_delete_card)
                    setOnClickListener { viewModel.deleteCard(card) }
                })
            }
        }
        view.findViewById<View>(R.id.payment_methods_add_card)!!.setOnClickListener {
            // The request is made on the activity, so REQUEST_ADD_CARD reaches this fragment's
            // onActivityResult only if the activity passes the result on.
            requireActivity().startActivityForResult(Intent(context, AddCardFlowActivity::class.java), REQUEST_ADD_CARD)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled add, or any other request code, leaves the list as it is.
        if (requestCode == REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK) viewModel.start()
    }

    companion object {
        const val REQUEST_ADD_CARD = 1
    }
}
