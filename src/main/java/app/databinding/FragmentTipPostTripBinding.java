package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

public final class FragmentTipPostTripBinding extends FragmentTipPostTripBindingBase {
    public long mDirtyFlags;
    // Layout view ids mapped to their binding slots.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_tip_post_trip_compose_view, 1);
    }

    public FragmentTipPostTripBinding(i4.c_2 bindingComponent, View root) {
        // The bindings array is built here so the private constructor can pass slot 1 to super();
        // Java lets nothing run before that call.
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentTipPostTripBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the compose view mapped in sViewsWithIds.
        super(bindingComponent, root, (ComposeView) bindings[1]);
        // Replaced by 1 when I() runs at the end.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are dropped.
            this.mDirtyFlags = 1L;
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
}
