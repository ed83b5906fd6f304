package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

public final class ActivityProfileBinding extends ActivityProfileBindingBase {
    public long mDirtyFlags;
    // Layout view ids mapped to their binding slots.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_profile_nav_host, 1);
    }

    public ActivityProfileBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root);
        // Overwritten by I() at the end of the constructor, which sets exactly 2.
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the root LinearLayout, 1 the nav host mapped in sViewsWithIds. The count
        // must stay one above the highest mapped slot.
        Object[] bindings = i4.g_2.K(bindingComponent, root, 2, null, sViewsWithIds);
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // Plain assignment: any bit set earlier is replaced, not kept.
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
