/*
 * Abstract binding base with no stored views; subclasses must implement the argument-less
 * setViewModel.
 */
package app.databinding;

import android.view.View;

/**
 * Base of ActivityTipsBinding.
 */
public abstract class ActivityTipsBindingBase extends i4.g_2 {
    protected ActivityTipsBindingBase(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel();
}
