package app.passenger.viewmodel

import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel

import coupons.Coupon
import extensions.getFormattedString
import results.DataResult

/**
 * Coupons disabled, no active coupon, an error result or an unformattable discount all post null.
 * A result that is neither Success nor Error posts nothing. postValue lets this run off the main
 * thread.
 */
suspend fun PickupAddressViewModel.checkActiveCouponsAndDisplayCouponBanner() {
    if (settingsRepository.isCouponsEnabled()) {
        val result = couponsUseCase.getActiveCoupons()
        if (result is DataResult.Success) {
            // Only the first active coupon is shown; an empty list clears the banner text.
            val couponResult = (result.data as List<*>).firstOrNull() as Coupon?
            if (couponResult != null) {
                val couponCode = settingsRepository.getCurrency()

                // Type ordinal 0 is formatted with the currency, ordinal 1 as a whole number
                val formattedCouponValue =
                    when (couponResult.discount?.type?.ordinal) {
                        0 -> {
                            amountFormatter.formatPrice(
                                couponResult.discount?.amountAsType,
                                couponCode
                            )
                        }
                        1 -> {
                            percentageFormatter.formatPercent(couponResult.discount?.amountAsType?.toInt())
                        }
                        else -> {
                            null
                        }
                    }

                // A null or unknown discount type clears the banner even when the coupon has its
                // own bannerText.
                if (formattedCouponValue == null) {
                    couponBannerText.postValue(null)
                } else {
                    couponBannerText.postValue(
                        couponResult.bannerText ?: getFormattedString(
                            R.string.coupon_code_banner_text,
                            formattedCouponValue
                        )
                    )
                }
            } else {
                couponBannerText.postValue(null)
            }
        } else if (result is DataResult.Error) {
            couponBannerText.postValue(null)
        }
    } else {
        couponBannerText.postValue(null)
    }
}
