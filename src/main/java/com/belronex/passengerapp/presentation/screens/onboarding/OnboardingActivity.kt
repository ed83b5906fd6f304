package com.belronex.passengerapp.presentation.screens.onboarding

import android.os.Bundle
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.OnboardingActivityBinding
import i4.d_2
import com.belronex.passengerapp.presentation.base.BaseActivity as BaseOnboardingActivity
import onboarding.OnboardingViewModel

class OnboardingActivity: BaseOnboardingActivity<OnboardingViewModel>() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = d_2.a(layoutInflater, R.layout.activity_onboarding, null)
        binding.P(this)
        setContentView(binding.H)
        // Started only after the bound layout is set as content.
        viewModel.start()
    }
}
