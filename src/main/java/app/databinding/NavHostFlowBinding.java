/*
 * Each subclass passes its nav host id, which viewsWithIds maps to slot 1. The constructor reads
 * the array from i4.g_2.K, tags the root with this binding, and calls I, which sets the flags to 1
 * and calls N. H then reports pending work until E zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

/**
 * Binding of a flow activity whose layout root holds the flow's nav host (slot 1). Nothing is
 * observed, so E() only clears the flags.
 */
public abstract class NavHostFlowBinding extends i4.g_2 {
    public long mDirtyFlags = -1L;

    protected NavHostFlowBinding(i4.c_2 bindingComponent, View root, int navHostId) {
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, viewsWithIds(navHostId)));
    }

    private NavHostFlowBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    /**
     * Built per instance rather than as a static table, because the key differs for each subclass.
     */
    private static SparseIntArray viewsWithIds(int navHostId) {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(navHostId, 1);
        return viewsWithIds;
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        N();
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean L(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
