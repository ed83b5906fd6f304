/*
 * Hosts the coupon management screens in an activity whose content comes from a data-binding
 * layout, tied to this activity's lifecycle and to the view model supplied by the base class.
 */
package com.belronex.passengerapp.presentation.screens.coupon.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SingleFrameBindingBase
import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.passengerapp.presentation.base.BaseActivity
import hq.BaseViewModel

class ManageCouponsFlowActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: SingleFrameBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_manage_coupons_flow, null, false
        )
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        setContentView(binding.root)

        // Loading starts only after the layout is bound to the view model and set as the content
        // view.
        viewModel.load()
    }
}
