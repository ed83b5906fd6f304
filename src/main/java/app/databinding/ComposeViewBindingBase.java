package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base of the bindings that hold one ComposeView; for ComposeViewBinding it is the layout root.
 */
public abstract class ComposeViewBindingBase extends i4.g_2 {
    public final ComposeView composeView;

    protected ComposeViewBindingBase(i4.c_2 bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, 0);
        this.composeView = composeView;
    }
}
