/*
 * View model of the home pickup sheet. load launches checkActiveCouponsAndDisplayCouponBanner on
 * the IO dispatcher in viewModelScope, so the work is cancelled when the view model is cleared.
 * The repositories and formatters are public fields, and couponBannerText is what PickupSheet
 * displays.
 */
package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.PercentFormat
import app.format.PriceFormat
import app.passenger.viewmodel.checkActiveCouponsAndDisplayCouponBanner
import com.belronex.passengerapp.presentation.base.BaseViewModel
import coupons.CouponsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.SettingsRepository

/**
 * The pickup sheet of the home screen: its coupon banner.
 */
class PickupAddressViewModel(
    application: Application,
    val settingsRepository: SettingsRepository,
    val couponsUseCase: CouponsRepository,
    val amountFormatter: PriceFormat,
    val percentageFormatter: PercentFormat,
) : BaseViewModel(application) {

    /**
     * Null hides the coupon banner in PickupSheet.
     */
    val couponBannerText = MutableLiveData<String?>()

    /**
     * BookingActivity calls this on every resume, so each resume launches a new check.
     */
    fun load() {
        viewModelScope.launch(Dispatchers.IO) { checkActiveCouponsAndDisplayCouponBanner() }
    }
}
