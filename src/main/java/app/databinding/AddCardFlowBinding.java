/*
 * Binds the add-card flow layout, a root LinearLayout holding the flow's nav host. The constructor
 * picks the views out of the bindings array, tags the root with this binding and calls I, which
 * sets the dirty flags. H reports whether any flags are pending, E clears them, and L always
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

public final class AddCardFlowBinding extends AddCardFlowBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Maps the nav host's id to slot 1, which the private constructor casts to
        // FragmentContainerView.
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_add_card_flow_nav_host, 1);
    }

    public AddCardFlowBinding(i4.c_2 bindingComponent, View root) {
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private AddCardFlowBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
                // Any nonzero value makes H return true until E resets the flags to zero.
                mDirtyFlags = 0x2L;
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

    @Override
    public final void bindViewModel() {}
}
