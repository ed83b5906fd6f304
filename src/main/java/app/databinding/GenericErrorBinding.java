package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.haulmont.sherlock.mobile.client.cabssmart.R;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import viewmodel.AddressViewModel;

public final class GenericErrorBinding extends GenericErrorBindingBase {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    // Layout view ids mapped to their binding slots.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.generic_error_icon, 1);
        sViewsWithIds.put(R.id.generic_error_space_1, 2);
        sViewsWithIds.put(R.id.generic_error_title, 3);
        sViewsWithIds.put(R.id.generic_error_space_2, 4);
        sViewsWithIds.put(R.id.generic_error_subtitle, 5);
    }

    public GenericErrorBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        Object[] bindings = i4.g_2.K(bindingComponent, root, 6, null, sViewsWithIds);
        ImageView icon = (ImageView) bindings[1];
        Space firstSpace = (Space) bindings[2];
        Space secondSpace = (Space) bindings[4];
        TextView subtitle = (TextView) bindings[5];
        TextView title = (TextView) bindings[3];
        // Only the root is kept as a field, because it is the one view whose visibility E changes;
        // the other slots are just cast locally.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        I();
    }

    // Shows the root only while the view model's flag is true.
    @Override
    public final void E() {
        int rootVisibility;
        long dirtyFlags;
        // The flags are taken and zeroed in one locked step, so a change that arrives during the
        // pass starts a fresh set of bits.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.mViewModel;
        // A null view model yields a null LiveData, and that null still goes to the next two
        // calls, with getValue skipped.
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData<Boolean> shouldBeVisible = viewModel != null ? viewModel.getGenericErrorVisible() : null;
            // Observes the LiveData in local field 0.
            Q(0, shouldBeVisible);
            boolean isVisible = i4.g_2.O(shouldBeVisible != null ? shouldBeVisible.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isVisible ? 16 : 8;
            }
            if (isVisible) {
                rootVisibility = View.VISIBLE;
            } else {
                rootVisibility = View.GONE;
            }
        } else {
            // This branch is only reached when the mask is 0, and the guard at the end then skips
            // setVisibility, so the 0 is never used.
            rootVisibility = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void I() {
        synchronized (this) {
            // For example, after construction the flags go from -1 to 4, H returns true, and the
            // first E takes the full path because 4 & 7 = 4.
            this.mDirtyFlags = 4L;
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

    @Override
    public final boolean L(Object object, int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelShouldBeVisible((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public final void setViewModel(AddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone is enough to make E fetch the LiveData again from the newly assigned
            // view model.
            this.mDirtyFlags |= 2;
        }
        x(1);
        N();
    }

    private boolean onChangeViewModelShouldBeVisible(androidx.lifecycle.LiveData<Boolean> localFieldObject, int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
