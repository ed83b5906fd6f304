/*
 * Hosts the onboarding flow: it inflates the data-bound layout, ties the binding to this
 * activity's lifecycle, shows the layout and starts the view model. The binding is kept in a
 * lateinit field set during onCreate.
 */
package com.belronex.passengerapp.presentation.screens.onboarding

import android.os.Bundle
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.OnboardingActivityBinding
import androidx.databinding.DataBindingUtil
import com.belronex.passengerapp.presentation.base.BaseActivity as BaseOnboardingActivity
import onboarding.OnboardingViewModel

class OnboardingActivity: BaseOnboardingActivity<OnboardingViewModel>() {

    lateinit var binding: OnboardingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_onboarding, null, false)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        viewModel.start()
    }
}
