package payment

/** A payment method of the passenger. */
sealed class PaymentMethodInfo {
    data class Card(val id: String, val brand: CardBrand, val last4: String) : PaymentMethodInfo()
}

/** A card's brand under the back end's code, with the name shown to the passenger. */
enum class CardBrand(val code: String, val displayName: String) {
    Visa("visa", "Visa"),
    MasterCard("mastercard", "Mastercard"),
    AmericanExpress("amex", "American Express"),
    Unknown("unknown", "Unknown");

    companion object {
        fun fromCode(code: String) = entries.firstOrNull { it.code == code } ?: Unknown
    }
}
