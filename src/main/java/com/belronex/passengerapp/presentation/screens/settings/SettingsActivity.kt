/*
 * Hosts the settings screen: it inflates a data-binding layout bound to this activity's lifecycle
 * and SettingsViewModel, sets it as content, then calls loadData.
 */
package com.belronex.passengerapp.presentation.screens.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.ActivitySettingsBinding
import com.belronex.passengerapp.presentation.base.BaseActivity
import settings.SettingsViewModel

class SettingsActivity : BaseActivity<SettingsViewModel>() {

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before binding.root is read, since reading the lateinit
        // field earlier would throw.
        binding = DataBindingUtil.inflate<ActivitySettingsBinding>(layoutInflater, R.layout.activity_settings, null, false).apply {
            lifecycleOwner = this@SettingsActivity
            viewModel = this@SettingsActivity.getViewModel()
        }

        setContentView(binding.root)

        getViewModel().loadData()
    }

}
