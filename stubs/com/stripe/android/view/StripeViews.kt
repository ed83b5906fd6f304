// Stand-ins for Stripe's card and address views (payments-core), plain Material views; Stripe keeps Z0 private.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The card number field; its progress view Z0 is not attached until the app places it. */
class CardNumberTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    val Z0: View = ProgressBar(context)
}

class CountryTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)

class StripeEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs)

/** The address widget: a vertical column that the app fills with the address layout. */
class ShippingInfoWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
