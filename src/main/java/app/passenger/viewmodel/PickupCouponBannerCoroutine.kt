/*
 * Sets the pickup screen's coupon banner text from the first active coupon when coupons are
 * enabled in settings. An amount discount is formatted with the settings currency and a percentage
 * discount as a whole number. A coupon's own banner text takes precedence over the default string
 * filled with that value. The disabled, no-coupon, error and unformattable cases all post null to
 * hide the banner.
 */
package app.passenger.viewmodel

import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel

import coupons.DiscountType
import extensions.getFormattedString
import results.DataResult

suspend fun PickupAddressViewModel.checkActiveCouponsAndDisplayCouponBanner() {
    if (settingsRepository.isCouponsEnabled()) {
        val result = couponsUseCase.getActiveCoupons()
        if (result is DataResult.Success) {
            // Only the first active coupon is used; an empty list gives null and clears the
            // banner.
            val couponResult = result.data.firstOrNull()
            if (couponResult != null) {
                val currencyCode = settingsRepository.getCurrency()

                // An amount is formatted with the currency, a percentage as a whole number
                val formattedCouponValue =
                    when (couponResult.discount?.type) {
                        DiscountType.AMOUNT -> {
                            amountFormatter.formatPrice(
                                couponResult.discount?.amountAsType,
                                currencyCode
                            )
                        }
                        DiscountType.PERCENTAGE -> {
                            // toInt() drops any fraction before formatting, so 12.5 is shown as 12
                            // percent.
                            percentageFormatter.formatPercent(couponResult.discount?.amountAsType?.toInt())
                        }
                        else -> {
                            null
                        }
                    }

                // A missing or unknown discount type hides the banner even if the coupon has its
                // own banner text.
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
            // Only Success and Error are handled, so any other result kind posts nothing and
            // leaves the previous banner text unchanged.
            couponBannerText.postValue(null)
        }
    } else {
        couponBannerText.postValue(null)
    }
}
