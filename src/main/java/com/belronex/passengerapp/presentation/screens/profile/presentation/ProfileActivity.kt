/*
 * Hosts the profile screen: it inflates a data-binding layout, gives the binding this activity as
 * lifecycle owner and the view model from getViewModel, makes the binding root the content view,
 * then asks the view model to load data.
 */
package com.belronex.passengerapp.presentation.screens.profile.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.ActivityProfileBinding
import com.belronex.passengerapp.presentation.base.BaseActivity
import profile.BaseViewModel

class ProfileActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<ActivityProfileBinding>(layoutInflater, R.layout.activity_profile, null, false).apply {
            lifecycleOwner = this@ProfileActivity
            viewModel = this@ProfileActivity.getViewModel()
        }

        setContentView(binding.root)

        // This runs after setContentView, so the bound layout is already the content when loading
        // starts.
        getViewModel().loadData()
    }

}
