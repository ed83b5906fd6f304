/*
 * Holds a ConstraintLayout root and a single ComposeView, passed to the base class from slot 1 of
 * the bindings array built by the public constructor. No data is observed. L() returns false for
 * every change, I() writes 0x1 into mDirtyFlags and calls N(), H() reports whether any bit is set,
 * and E() resets the bits without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DriverDetailsBinding extends DriverDetailsBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_driver_details_compose_view, 1);
    }

    public DriverDetailsBinding(i4.c_2 bindingComponent, View root) {
        // The 2 equals the slots read below: slot 0 for the root and slot 1 for the ComposeView.
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private DriverDetailsBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
