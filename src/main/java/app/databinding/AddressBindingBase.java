/*
 * Abstract ViewDataBinding base that stores the address screen's views, handed in by a subclass,
 * as final fields, with a separate mutable view model field. The super call registers five local
 * observable field slots with the data binding framework.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.AddressViewModel;

/**
 * Base of AddressFragmentBinding: the address screen's views and its view model.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
    public final Space firstSuggestionsView;
    public final Space secondSuggestionsView;
    public final NestedScrollView dynamicContentContainer;
    public final ComposeView fields;
    public final ImageView thirdSuggestionsView;
    public final Space resultsView;
    public final ComposeView suggestions;
    public final ComposeView toolbar;
    /**
     * Not final and not set here, so it stays null until a subclass or caller assigns it.
     */
    public AddressViewModel viewModel;

    /**
     * Several parameters share a type, Space three times and ComposeView three times, so swapped
     * arguments still compile but wire the wrong views.
     */
    protected AddressBindingBase(DataBindingComponent bindingComponent, View root, Space firstSuggestionsView, Space secondSuggestionsView, NestedScrollView dynamicContentContainer, ComposeView fields, ImageView thirdSuggestionsView, Space resultsView, ComposeView suggestions, ComposeView toolbar) {
        super(bindingComponent, root, 5);
        this.firstSuggestionsView = firstSuggestionsView;
        this.secondSuggestionsView = secondSuggestionsView;
        this.dynamicContentContainer = dynamicContentContainer;
        this.fields = fields;
        this.thirdSuggestionsView = thirdSuggestionsView;
        this.resultsView = resultsView;
        this.suggestions = suggestions;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AddressViewModel viewModel);

    /** The layout binds no variable by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the framework the variable was not taken, so the view model must
        // be set through setViewModel.
        return false;
    }
}
