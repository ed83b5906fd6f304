/*
 * Abstract binding base with no stored views; AddCardFlowBinding implements bindViewModel as an
 * empty method.
 */
package app.databinding;

import android.view.View;

/**
 * Base of AddCardFlowBinding.
 */
public abstract class AddCardFlowBindingBase extends i4.g_2 {
    protected AddCardFlowBindingBase(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void bindViewModel();
}
