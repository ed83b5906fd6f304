/*
 * Home activity. Its PickupAddressViewModel comes from the application factory through
 * BaseActivity, and a TripRatingViewModel comes from viewModels(). onCreate inflates the
 * data-bound layout and fills its Compose hosts with the menu button, the new-booking button and
 * the pickup sheet; it also opens TipsActivity for tip requests. onResume reloads both view models
 * each time the screen comes to the front.
 */
package com.belronex.passengerapp.presentation.screens.booking

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.databinding.BookingBindingBase
import app.passenger.viewmodel.TripRatingViewModel
import app.ui.tips.TipsActivity
import com.belronex.passengerapp.presentation.base.BaseActivity
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel
import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity
import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity
import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import com.haulmont.sherlock.mobile.client.cabssmart.R
import androidx.databinding.DataBindingUtil
import prebook.PrebookFormActivity

/**
 * Home: the map, the menu of the passenger's flows, the new-booking button and the pickup sheet.
 */
class BookingActivity : BaseActivity<PickupAddressViewModel>() {

    lateinit var binding: BookingBindingBase

    /**
     * viewModels() with no factory uses defaultViewModelProviderFactory, which BaseActivity
     * returns as the application factory. This picks up the creator registered for
     * TripRatingViewModel.
     */
    private val ratingViewModel: TripRatingViewModel by viewModels()

    /**
     * Label-and-activity pairs. The dialog's tapped index selects a pair, so this order is the
     * menu order.
     */
    private val flows = listOf(
        R.string.home_menu_favourites to ManageFavouritesFlowActivity::class.java,
        R.string.home_menu_history to HistoryActivity::class.java,
        R.string.home_menu_coupons to ManageCouponsFlowActivity::class.java,
        R.string.home_menu_payment_methods to ManagePaymentMethodsFlowActivity::class.java,
        R.string.home_menu_profile to ProfileActivity::class.java,
        R.string.home_menu_settings to SettingsActivity::class.java,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as content. The lifecycleOwner below lets the
        // layout's LiveData bindings update.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_booking, null, false)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.menuBtn.setContent {
            Button(onClick = ::openMenu) { Text(stringResource(R.string.home_menu)) }
        }
        binding.newBookingBtn.setContent {
            Button(onClick = { startActivity(Intent(this, PrebookFormActivity::class.java)) }) {
                Text(stringResource(R.string.home_new_booking))
            }
        }
        binding.bottomSheet.addView(ComposeView(this).apply { setContent { PickupSheet(viewModel, ratingViewModel) } })
        // A null from getContentIfNotHandled starts nothing. Otherwise TipsActivity opens with the
        // content in the "tripId" extra.
        ratingViewModel.tipRequests.observe(this) { request ->
            request.getContentIfNotHandled()?.let { startActivity(Intent(this, TipsActivity::class.java).putExtra("tripId", it)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes both banners after returning from another
        // screen, such as tips or a menu flow.
        viewModel.load()
        ratingViewModel.load()
    }

    /**
     * which is the tapped row's index into flows; for example, index 2 opens
     * ManageCouponsFlowActivity.
     */
    private fun openMenu() {
        AlertDialog.Builder(this)
            .setItems(flows.map { getString(it.first) }.toTypedArray()) { _, which ->
                startActivity(Intent(this, flows[which].second))
            }
            .show()
    }
}
