/*
 * Abstract binding base that keeps the fragment container handed in by a subclass; subclasses must
 * implement setViewModel, which takes no argument.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * Base of FragmentNavHostBinding: the layout root, a fragment container.
 */
public abstract class FragmentNavHostBindingBase extends i4.g_2 {
    public final FragmentContainerView navHostContainer;

    protected FragmentNavHostBindingBase(i4.c_2 bindingComponent, View root, FragmentContainerView navHostContainer) {
        super(bindingComponent, root, 0);
        this.navHostContainer = navHostContainer;
    }

    public abstract void setViewModel();
}
