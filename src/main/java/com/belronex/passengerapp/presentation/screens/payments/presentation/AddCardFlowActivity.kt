/*
 * Hosts the add-card flow: on creation it inflates the data-bound layout into a local binding,
 * ties it to this activity's lifecycle, binds the view model, shows the layout and starts the view
 * model. Activity results go to the first child fragment of the nav host.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.content.Intent
import android.os.Bundle
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.AddCardFlowBinding
import androidx.databinding.DataBindingUtil
import com.belronex.passengerapp.presentation.base.BaseActivity as BaseAddCardFlowActivity
import payments.AddCardFlowViewModel

class AddCardFlowActivity: BaseAddCardFlowActivity<AddCardFlowViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<AddCardFlowBinding>(layoutInflater, R.layout.activity_add_card_flow, null, false)
        binding.lifecycleOwner = this
        binding.bindViewModel()
        setContentView(binding.root)
        viewModel.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the first fragment of the nav host
        supportFragmentManager
            .findFragmentById(R.id.activity_add_card_flow_nav_host)
            ?.childFragmentManager?.fragments?.apply {
                // getOrNull returns null when the nav host has no child fragments, so the result
                // is then dropped.
                getOrNull(0)?.onActivityResult(requestCode, resultCode, data)
            }
    }
}
