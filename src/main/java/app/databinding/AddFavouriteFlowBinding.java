/*
 * Wraps a layout whose root is a FrameLayout holding a fragment container, and binds no data to
 * it. The public constructor builds the bindings array, and the private one casts it slot by slot.
 * The private constructor then tags the root with this object and calls I(), which sets a dirty
 * bit. H() reports whether any dirty bit is set, and E() only clears the bits, since no view takes
 * a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class AddFavouriteFlowBinding extends AddFavouriteFlowBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_add_favourite_flow_nav_host, 1);
    }

    public AddFavouriteFlowBinding(i4.c_2 bindingComponent, View root) {
        // The 2 matches the two slots the private constructor reads: slot 0 for the root
        // FrameLayout and slot 1 for the nav host.
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private AddFavouriteFlowBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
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
