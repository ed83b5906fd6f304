package app.databinding;

import android.view.View;

import com.belronex.passengerapp.presentation.base.BaseViewModel;

/**
 * Base of ActivityProfileBinding.
 */
public abstract class ActivityProfileBindingBase extends i4.g_2 {
    /** The screen's view model, set by its activity. */
    public BaseViewModel viewModel;

    protected ActivityProfileBindingBase(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel();
}
