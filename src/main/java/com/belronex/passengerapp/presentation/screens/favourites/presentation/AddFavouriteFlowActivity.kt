/*
 * Hosts the add-favourite flow in an activity built from a data-binding layout that is bound to
 * the base class's view model and this activity's lifecycle, then asks that view model to load.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.AddFavouriteFlowBindingBase
import com.haulmont.sherlock.mobile.client.cabssmart.R
import pq.FavouriteViewModel
import com.belronex.passengerapp.presentation.base.BaseActivity as FavouriteFlowActivity

class AddFavouriteFlowActivity : FavouriteFlowActivity<FavouriteViewModel>() {

    lateinit var binding: AddFavouriteFlowBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window neither resizes nor pans when the keyboard appears, so the layout keeps its
        // size while text is entered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_add_favourite_flow, null, false
        )
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        setContentView(binding.root)

        viewModel.load()
    }
}
