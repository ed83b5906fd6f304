package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base of FragmentTipPostTripBinding: the ComposeView inside the layout root.
 */
public abstract class FragmentTipPostTripBindingBase extends ComposeViewBindingBase {
    protected FragmentTipPostTripBindingBase(i4.c_2 bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
}
