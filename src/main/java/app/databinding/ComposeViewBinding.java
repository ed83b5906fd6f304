package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

public final class ComposeViewBinding extends ComposeViewBindingBase {
    public long mDirtyFlags;

    public ComposeViewBinding(i4.c_2 bindingComponent, View root) {
        // One slot and no id map: index 0 is the layout root itself, which the base receives as
        // the ComposeView.
        super(bindingComponent, root, (ComposeView) i4.g_2.K(bindingComponent, root, 1, null, null)[0]);
        // Placeholder only; I() at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        composeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // Plain assignment, not OR: any bits set earlier are dropped.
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
