/*
 * Abstract binding base with no stored views; subclasses must implement the argument-less
 * bindViewModel.
 */
package app.databinding;

import android.view.View;

/**
 * Base of HistoryBinding.
 */
public abstract class HistoryActivityBinding extends i4.g_2 {
    protected HistoryActivityBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void bindViewModel();
}
