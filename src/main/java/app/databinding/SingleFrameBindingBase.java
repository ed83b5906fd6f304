package app.databinding;

import android.view.View;

import com.belronex.passengerapp.presentation.base.BaseViewModel;

/**
 * Base of SingleFrameBinding.
 */
public abstract class SingleFrameBindingBase extends i4.g_2 {
    /** The screen's view model, set by its activity. */
    public BaseViewModel viewModel;

    protected SingleFrameBindingBase(View root, i4.c_2 bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void bindViewModel();
}
