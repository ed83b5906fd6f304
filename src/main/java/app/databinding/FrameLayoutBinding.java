package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

public final class FrameLayoutBinding extends FrameLayoutBindingBase {
    public long mDirtyFlags;

    public FrameLayoutBinding(i4.c_2 bindingComponent, View root) {
        // This base takes the root before the binding component, the reverse of the other
        // bindings.
        super(root, bindingComponent);
        // Overwritten with 2 by I() before the constructor returns.
        this.mDirtyFlags = -1L;
        // One slot and no id map: index 0 is the root FrameLayout.
        Object[] bindings = i4.g_2.K(bindingComponent, root, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // Assigned, not ORed: it replaces whatever bits were set.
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
