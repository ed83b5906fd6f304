package app.databinding;

import android.view.View;

/**
 * Base of AddCardFlowBinding2.
 */
public abstract class AddCardFlowBinding extends i4.g_2 {
    protected AddCardFlowBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void bindViewModel();
}
