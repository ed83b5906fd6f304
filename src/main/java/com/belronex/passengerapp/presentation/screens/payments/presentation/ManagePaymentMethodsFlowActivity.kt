/*
 * Hosts the flow for managing payment methods: on creation it inflates the data-bound layout into
 * a local binding, ties it to this activity's lifecycle, binds the view model, shows the layout
 * and starts the view model. Activity results go only to the first child fragment of the nav host.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.content.Intent
import android.os.Bundle
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.ManagePaymentMethodsFlowBinding
import androidx.databinding.DataBindingUtil
import com.belronex.passengerapp.presentation.base.BaseActivity as BaseManagePaymentMethodsFlowActivity
import payments.ManagePaymentMethodsFlowViewModel

class ManagePaymentMethodsFlowActivity: BaseManagePaymentMethodsFlowActivity<ManagePaymentMethodsFlowViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ManagePaymentMethodsFlowBinding>(layoutInflater, R.layout.activity_manage_payment_methods_flow, null, false)
        binding.lifecycleOwner = this
        binding.bindViewModel()
        setContentView(binding.root)
        viewModel.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the first fragment of the nav host
        supportFragmentManager
            .findFragmentById(R.id.activity_manage_payment_methods_flow_nav_host)
            ?.childFragmentManager?.fragments?.apply {
                // Only index 0 receives the result, even when more child fragments are listed.
                // With none, getOrNull returns null and nothing is called.
                getOrNull(0)?.onActivityResult(requestCode, resultCode, data)
            }
    }
}
