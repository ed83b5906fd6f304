package coupons

import backend.PassengerBackend
import results.DataResult
import results.dataResultOf

/**
 * The passenger's coupons in the back end, and adding one by its promo code.
 */
class CouponsRepository(private val backend: PassengerBackend) {

    fun getActiveCoupons(): DataResult<List<Coupon>> = dataResultOf { backend.getCoupons().map(::toCoupon) }

    fun addPromoCode(code: String): DataResult<Coupon> = dataResultOf { toCoupon(backend.addPromoCode(code)) }

    private fun toCoupon(promoCode: PassengerBackend.PromoCode) = with(promoCode) {
        Coupon(code, Discount(if (isPercentage) DiscountType.PERCENTAGE else DiscountType.AMOUNT, amount, currency), bannerText)
    }
}
