package binding

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/**
 * The views of the billing address widget, in the order its layout is read; the fields hold what was typed.
 */
class AddressWidgetViews(
    val root: ShippingInfoWidget,
    countryAutocomplete: CountryTextInputLayout,
    val etAddressLineOne: StripeEditText,
    val etAddressLineTwo: StripeEditText,
    val etCity: StripeEditText,
    val etName: StripeEditText,
    val etPhoneNumber: StripeEditText,
    val etPostalCode: StripeEditText,
    val etState: StripeEditText,
    tlAddressLineOne: TextInputLayout,
    tlAddressLineTwo: TextInputLayout,
    tlCity: TextInputLayout,
    tlName: TextInputLayout,
    tlPhoneNumber: TextInputLayout,
    tlPostalCode: TextInputLayout,
    tlState: TextInputLayout,
)
