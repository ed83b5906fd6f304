/*
 * Hosts the favourites management flow. The window is kept from adjusting to the keyboard, a
 * data-binding layout is inflated and tied to this activity's lifecycle and the base class's view
 * model, and that view model is loaded last.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ManageFavouritesFlowBinding
import com.haulmont.sherlock.mobile.client.cabssmart.R
import pq.FavouritesViewModel
import com.belronex.passengerapp.presentation.base.BaseActivity as ManageFavouritesBaseActivity

class ManageFavouritesFlowActivity : ManageFavouritesBaseActivity<FavouritesViewModel>() {

    lateinit var binding: ManageFavouritesFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_manage_favourites_flow, null, false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        setContentView(binding.root)

        viewModel.load()
    }
}
