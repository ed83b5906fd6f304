package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of ImageTextVisibilityBinding: an image and a text, with one observed flag.
 */
public abstract class ImageTextVisibilityBindingBase extends i4.g_2 {
    public final ImageView imageView;
    public final TextView textView;

    protected ImageTextVisibilityBindingBase(i4.c_2 bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.textView = textView;
    }
}
