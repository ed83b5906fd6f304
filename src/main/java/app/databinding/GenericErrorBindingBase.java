package app.databinding;

import android.view.View;

import viewmodel.AddressViewModel;

/**
 * Base of GenericErrorBinding: the root's visibility follows one flag of the view model.
 */
public abstract class GenericErrorBindingBase extends i4.g_2 {
    public AddressViewModel mViewModel;

    protected GenericErrorBindingBase(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(AddressViewModel viewModel);
}
