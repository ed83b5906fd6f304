package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base of DriverDetailsBinding: the ComposeView inside the layout root.
 */
public abstract class DriverDetailsBindingBase extends ComposeViewBindingBase {
    protected DriverDetailsBindingBase(i4.c_2 bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
}
