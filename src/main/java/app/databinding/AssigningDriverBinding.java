/*
 * Wraps a layout whose ConstraintLayout root holds one ComposeView, which the private constructor
 * passes to the base class from slot 1 of the bindings array. No field is observed. L() rejects
 * every change, I() sets a single dirty bit before calling N(), H() tests the bits, and E() clears
 * them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AssigningDriverBinding extends AssigningDriverBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_assigning_driver_compose_view, 1);
    }

    public AssigningDriverBinding(i4.c_2 bindingComponent, View root) {
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private AssigningDriverBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view under the dataBinding key, so code holding only the
        // view can get it back with getTag and the same key.
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
