package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base of AssigningDriverBinding: the ComposeView inside the layout root.
 */
public abstract class AssigningDriverBindingBase extends ComposeViewBindingBase {
    protected AssigningDriverBindingBase(i4.c_2 bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
}
