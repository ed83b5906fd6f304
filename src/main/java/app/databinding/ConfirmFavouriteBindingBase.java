/*
 * Abstract binding base that keeps the four views a subclass passes in, in the order image, edit
 * text, text, toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Base of ConfirmFavouriteBinding: its toolbar, image, text and edit text, with seven observed fields.
 */
public abstract class ConfirmFavouriteBindingBase extends i4.g_2 {
    public final ImageView imageView;
    public final EditText editText;
    public final TextView textView;
    /**
     * This is the AppCompat Toolbar, not android.widget.Toolbar, so it is the type AppCompat's
     * setSupportActionBar accepts.
     */
    public final Toolbar toolbar;

    protected ConfirmFavouriteBindingBase(i4.c_2 bindingComponent, View root, ImageView imageView, EditText editText, TextView textView, Toolbar toolbar) {
        super(bindingComponent, root, 7);
        this.imageView = imageView;
        this.editText = editText;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
