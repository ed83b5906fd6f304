package coupons

/** A coupon of the passenger: its code, its discount and, where it has one, its own banner text. */
data class Coupon(val code: String, val discount: Discount, val bannerText: String?)

/** An amount off in a currency, or a percentage off. */
data class Discount(val type: DiscountType, val amountAsType: Double, val currency: String)

/** An amount with its currency, or a percentage. */
enum class DiscountType { AMOUNT, PERCENTAGE }
