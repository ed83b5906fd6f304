// Stand-in for the mapper that the data-binding compiler generates: each of the app's layouts to its hand-written binding.
package androidx.databinding;

import android.view.View;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

/**
 * Maps each of the app's layout ids to a hand-written binding, handing bindings the component cast
 * to i4.c_2.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        i4.c_2 component = (i4.c_2) bindingComponent;
        // Unlike the generated mapper, this does not check the root view's tag against the layout,
        // so a mismatched view is never refused.
        switch (layoutId) {
            case R.layout.activity_add_card_flow:
                return new app.databinding.AddCardFlowBinding(component, view);
            case R.layout.activity_add_favourite_flow:
                return new app.databinding.AddFavouriteFlowBinding(component, view);
            case R.layout.activity_booking:
                return new app.databinding.BookingBinding(component, view);
            case R.layout.activity_history:
                return new app.databinding.HistoryBinding(component, view);
            case R.layout.activity_manage_coupons_flow:
                return new app.databinding.SingleFrameBinding(component, view);
            case R.layout.activity_manage_favourites_flow:
                return new app.databinding.ManageFavouritesFlowBinding(component, view);
            case R.layout.activity_manage_payment_methods_flow:
                return new app.databinding.ManagePaymentMethodsFlowBinding(component, view);
            case R.layout.activity_onboarding:
                return new app.databinding.OnboardingActivityBinding(component, view);
            case R.layout.activity_profile:
                return new app.databinding.ActivityProfileBinding(component, view);
            case R.layout.activity_questions_flow:
                return new app.databinding.ActivityQuestionsFlowBinding(component, view);
            case R.layout.activity_settings:
                return new app.databinding.ActivitySettingsBinding(component, view);
            case R.layout.activity_tips:
                return new app.databinding.ActivityTipsBinding(component, view);
            case R.layout.compose_view:
                return new app.databinding.ComposeViewBinding(component, view);
            case R.layout.fragment_address:
                return new app.databinding.AddressFragmentBinding(component, view);
            case R.layout.fragment_assigning_driver:
                return new app.databinding.AssigningDriverBinding(component, view);
            case R.layout.fragment_confirm_favourite:
                return new app.databinding.ConfirmFavouriteBinding(component, view);
            case R.layout.fragment_driver_details:
                return new app.databinding.DriverDetailsBinding(component, view);
            case R.layout.fragment_driver_not_found:
                return new app.databinding.DriverNotFoundBinding(component, view);
            case R.layout.fragment_nav_host:
                return new app.databinding.FragmentNavHostBinding(component, view);
            case R.layout.fragment_offer:
                return new app.databinding.OfferBinding(component, view);
            case R.layout.fragment_tip_post_trip:
                return new app.databinding.FragmentTipPostTripBinding(component, view);
            case R.layout.fragment_waiting_confirmation:
                return new app.databinding.FragmentWaitingConfirmationBinding(component, view);
            case R.layout.frame_layout:
                return new app.databinding.FrameLayoutBinding(component, view);
            case R.layout.generic_error:
                return new app.databinding.GenericErrorBinding(component, view);
            case R.layout.image_text_visibility:
                return new app.databinding.ImageTextVisibilityBinding(component, view);
            case R.layout.layout_address_list_empty:
                return new app.databinding.AddressListEmptyBinding(component, view);
            default:
                return null;
        }
    }

    /** No layout has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** Bindings are made from their layout ids; none is looked up by its root's tag. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always null, unlike the generated mapper, which returns the BR field name for a known
        // id.
        return null;
    }
}
