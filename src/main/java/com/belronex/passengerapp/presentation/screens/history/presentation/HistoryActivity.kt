/*
 * Hosts the history screens: on creation it inflates the data-bound layout, ties the binding to
 * this activity's lifecycle, binds the view model, shows the layout and then starts the view
 * model. Activity results are passed on to the last fragment listed by the nav host's child
 * fragment manager.
 */
package com.belronex.passengerapp.presentation.screens.history.presentation

import android.content.Intent
import android.os.Bundle
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.HistoryActivityBinding
import com.belronex.passengerapp.presentation.base.BaseActivity as BaseHistoryActivity
import history.HistoryViewModel
import androidx.databinding.DataBindingUtil

class HistoryActivity: BaseHistoryActivity<HistoryViewModel>() {

    lateinit var binding: HistoryActivityBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the topmost fragment of the nav host
        supportFragmentManager
            .findFragmentById(R.id.activity_history_nav_host)
            ?.childFragmentManager?.fragments?.apply {
                // With three child fragments the index is 2. With none it is -1 and is clamped to
                // 0, where getOrNull returns null on the empty list, so no fragment is called.
                val currentFragmentIndex = size - 1
                getOrNull(if (currentFragmentIndex < 0) 0 else currentFragmentIndex)
                    ?.onActivityResult(requestCode, resultCode, data)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_history, null, false)
        binding.lifecycleOwner = this
        binding.bindViewModel()
        setContentView(binding.root)
        viewModel.start()
    }
}
