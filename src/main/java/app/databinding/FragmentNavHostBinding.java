package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

public final class FragmentNavHostBinding extends FragmentNavHostBindingBase {
    public long mDirtyFlags;

    public FragmentNavHostBinding(i4.c_2 bindingComponent, View root) {
        // One slot and no id map: index 0 is the root, which is the FragmentContainerView handed
        // to the base.
        super(bindingComponent, root, (FragmentContainerView) i4.g_2.K(bindingComponent, root, 1, null, null)[0]);
        // Temporary; I() at the end assigns 2.
        this.mDirtyFlags = -1L;
        navHostContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are dropped.
            this.mDirtyFlags = 2L;
        }
        N();
    }

    // True while bindings are still pending.
    @Override
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // No observed fields.
    @Override
    public final boolean L(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    @Override
    public final void setViewModel() {}
}
