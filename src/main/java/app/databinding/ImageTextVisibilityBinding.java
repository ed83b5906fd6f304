/*
 * Binds a ConstraintLayout root that holds an image and a text view, with one LiveData slot
 * driving the root's visibility. L() sets the 0x1 bit when slot 0 reports fieldId 0. E() takes and
 * clears the bits, reads the slot to choose VISIBLE or GONE for the root, and resets the image and
 * text under the 0xc mask.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextVisibilityBinding extends ImageTextVisibilityBindingBase  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ImageTextVisibilityBinding(i4.c_2 bindingComponent, View root) {
        // Passes null where the other bindings pass an id map. The three slots read below are the
        // root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 3, null, null));
    }
    private ImageTextVisibilityBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        N();
    }

    @Override
    public final boolean H() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean L(
        Object object,
        int localFieldId,
        int fieldId
    ) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void E() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after L() sets 0x1, 0x1 & 0xb is non-zero, so visibility is recomputed, while
        // 0x1 & 0xc is zero and the image and text stay as they are. After I(), the 0x8 bit
        // matches both masks, so all three views are updated.
        long visibilityFlags = dirtyFlags & 0xbL;
        int rootVisibility = View.VISIBLE;
        if (visibilityFlags != 0) {
            Q(0, null);
            boolean visible = i4.g_2.O(null);
            if (visibilityFlags != 0) {
                dirtyFlags |= visible ? 0x20L : 0x10L;
            }
            if (!visible) {
                rootVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setImageDrawable(null);
            TextViewBindingAdapter.setText(this.textView, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
    }
}
