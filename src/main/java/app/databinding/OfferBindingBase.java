package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base of OfferBinding: the ComposeView inside the layout root.
 */
public abstract class OfferBindingBase extends ComposeViewBindingBase {
    protected OfferBindingBase(i4.c_2 bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
}
