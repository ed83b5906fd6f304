/*
 * Builds the "card ending in" text for a saved card from a string resource, the card brand's
 * display name and its last four digits.
 */
package app.passenger.ui

import android.content.Context
import android.content.res.Resources

import com.haulmont.sherlock.mobile.client.cabssmart.R

import payment.PaymentMethodInfo

class CardEndingFormatter(
    val resources: Resources,
    val helper: CardStringProvider
) {
    /**
     * Convenience constructor that takes the resources and the string provider from a Context.
     */
    constructor(context: Context) : this(context.resources, CardStringProvider(context))

    fun formatCardEnding(card: PaymentMethodInfo.Card): String {
        return resources.getString(R.string.stripe_card_ending_in, card.brand.displayName, card.last4)
    }
}
