package coupons

import backend.PassengerBackend
import results.DataResult

/**
 * The passenger's coupons in the back end, and adding one by its promo code.
 */
class CouponsRepository(private val backend: PassengerBackend) {

    fun getActiveCoupons(): DataResult<List<Coupon>> = call { backend.getCoupons().map(::toCoupon) }

    fun addPromoCode(code: String): DataResult<Coupon> = call { toCoupon(backend.addPromoCode(code)) }

    private fun toCoupon(promoCode: PassengerBackend.PromoCode) = with(promoCode) {
        Coupon(code, Discount(if (isPercentage) DiscountType.PERCENTAGE else DiscountType.AMOUNT, amount, currency), bannerText)
    }

    private fun <T> call(operation: () -> T): DataResult<T> =
        runCatching(operation).fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
