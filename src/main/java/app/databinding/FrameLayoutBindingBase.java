/*
 * Abstract binding base whose constructor takes root first, then passes both to super in reverse
 * order.
 */
package app.databinding;

import android.view.View;

/**
 * Base of FrameLayoutBinding.
 */
public abstract class FrameLayoutBindingBase extends i4.g_2 {
    protected FrameLayoutBindingBase(View root, i4.c_2 bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel();
}
