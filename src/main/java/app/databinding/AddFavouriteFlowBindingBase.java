package app.databinding;

import android.view.View;

import com.belronex.passengerapp.presentation.base.BaseViewModel;

/**
 * Base of AddFavouriteFlowBinding.
 */
public abstract class AddFavouriteFlowBindingBase extends i4.g_2 {
    /** The screen's view model, set by its activity. */
    public BaseViewModel viewModel;

    protected AddFavouriteFlowBindingBase(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void bindViewModel();
}
