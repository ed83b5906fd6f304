package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

public final class FragmentWaitingConfirmationBinding extends FragmentWaitingConfirmationBindingBase {
    public long mDirtyFlags;
    // Layout view ids mapped to their binding slots.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_waiting_confirmation_compose_view, 1);
    }

    public FragmentWaitingConfirmationBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root);
        // Placeholder; I() below assigns 1.
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the root ConstraintLayout, 1 the compose view mapped in sViewsWithIds.
        // The count must stay one above the highest mapped slot.
        Object[] bindings = i4.g_2.K(bindingComponent, root, 2, null, sViewsWithIds);
        ComposeView composeView = (ComposeView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // Assignment drops any bits already set; only bit 1 marks the pending rebind.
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
