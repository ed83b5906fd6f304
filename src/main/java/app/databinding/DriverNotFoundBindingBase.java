package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base of DriverNotFoundBinding: the ComposeView inside the layout root.
 */
public abstract class DriverNotFoundBindingBase extends ComposeViewBindingBase {
    protected DriverNotFoundBindingBase(i4.c_2 bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
}
