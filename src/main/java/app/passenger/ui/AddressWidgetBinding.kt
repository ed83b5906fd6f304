/*
 * Inflates the address-entry layout into a given ShippingInfoWidget and collects its country,
 * address, city, name, phone, postal-code and state views into one AddressWidgetViews holder. The
 * class is a function object: calling it inflates the layout, looks up each required view by ID,
 * checks that it is present and casts it to the expected type. A missing view stops the whole
 * binding with an exception that names the resource, and a view of the wrong type fails at its
 * cast. The inflated children live inside the widget itself, so the widget is also the root view
 * handed to the holder.
 */
package app.passenger.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

import com.haulmont.sherlock.mobile.client.cabssmart.R

import binding.AddressWidgetViews
import androidx.viewbinding.ViewBindings

/**
 * Implements the function type () -> AddressWidgetViews so callers can run the binding by invoking
 * the instance directly.
 */
class AddressWidgetBinding(
    val context: Context,
    val widget: ShippingInfoWidget,
) : () -> AddressWidgetViews {
    /**
     * Each call inflates the layout into the widget before any lookup, so the lookups only find
     * views if the layout file defines every listed ID.
     */
    override fun invoke(): AddressWidgetViews {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = widget
        // With a non-null root and no attachToRoot flag, inflate attaches the new views as
        // children of the widget, which is why they are then searched from the widget.
        layoutInflater.inflate(R.layout.stripe_address_widget, rootView)
        // findChildViewById searches below the root's children rather than the root itself; one
        // nullable variable is reused for every lookup before each result is cast into its own
        // typed value.
        var view: View? = ViewBindings.findChildViewById(rootView, R.id.country_autocomplete_aaw)
        if (view == null) {
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // error message says which view is missing.
            val resName = rootView.getResources().getResourceName(R.id.country_autocomplete_aaw)
            // The first missing ID aborts the binding, so the order of these checks decides which
            // view is reported when several are absent.
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // The unchecked cast throws ClassCastException if the layout puts a different view type
        // under this ID.
        val countryAutocomplete = view as CountryTextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.et_address_line_one_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_address_line_one_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etAddressLineOne = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.et_address_line_two_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_address_line_two_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etAddressLineTwo = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.et_city_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_city_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etCity = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.et_name_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_name_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etName = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.et_phone_number_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_phone_number_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etPhoneNumber = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.et_postal_code_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_postal_code_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etPostalCode = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.et_state_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.et_state_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val etState = view as StripeEditText
        view = ViewBindings.findChildViewById(rootView, R.id.tl_address_line1_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_address_line1_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // From here the lookups collect the TextInputLayout wrappers that surround the edit fields
        // found above; each wrapper and its field are bound separately.
        val tlAddressLineOne = view as TextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.tl_address_line2_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_address_line2_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tlAddressLineTwo = view as TextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.tl_city_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_city_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tlCity = view as TextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.tl_name_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_name_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tlName = view as TextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.tl_phone_number_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_phone_number_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tlPhoneNumber = view as TextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.tl_postal_code_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_postal_code_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tlPostalCode = view as TextInputLayout
        view = ViewBindings.findChildViewById(rootView, R.id.tl_state_aaw)
        if (view == null) {
            val resName = rootView.getResources().getResourceName(R.id.tl_state_aaw)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tlState = view as TextInputLayout
        // Arguments are positional, so this order must match the AddressWidgetViews constructor,
        // with the widget first as the root.
        return AddressWidgetViews(
            widget,
            countryAutocomplete,
            etAddressLineOne,
            etAddressLineTwo,
            etCity,
            etName,
            etPhoneNumber,
            etPostalCode,
            etState,
            tlAddressLineOne,
            tlAddressLineTwo,
            tlCity,
            tlName,
            tlPhoneNumber,
            tlPostalCode,
            tlState
        )
    }
}
