/*
 * Abstract binding base with no views and no abstract methods; it only forwards its constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

/**
 * Base of FragmentWaitingConfirmationBinding.
 */
public abstract class FragmentWaitingConfirmationBindingBase extends i4.g_2 {
    protected FragmentWaitingConfirmationBindingBase(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
