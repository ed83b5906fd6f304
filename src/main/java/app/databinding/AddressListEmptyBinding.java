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

public final class AddressListEmptyBinding extends AddressListEmptyBindingBase {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    // Layout view ids mapped to their binding slots.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_address_list_empty_icon, 1);
        sViewsWithIds.put(R.id.layout_address_list_empty_space, 2);
        sViewsWithIds.put(R.id.layout_address_list_empty_text, 3);
    }

    public AddressListEmptyBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        Object[] bindings = i4.g_2.K(bindingComponent, root, 4, null, sViewsWithIds);
        ImageView icon = (ImageView) bindings[1];
        Space space = (Space) bindings[2];
        TextView text = (TextView) bindings[3];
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
        // The snapshot and clear happen under the lock, so a bit that another thread sets during
        // the pass lands in the cleared field and is not wiped afterward.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData<Boolean> shouldBeVisible = viewModel != null ? viewModel.getEmptyAddressListVisible() : null;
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
            // This value is never applied, because the setVisibility guard below tests the same
            // mask 7 that sent control to this branch.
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
        // Only local field 0, the visibility LiveData, is observed; a callback for any other slot
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelShouldBeVisible((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public final void setViewModel(AddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: with the flags at 0, they become 2, and the next E sees 2 & 7 = 2, fetches
            // the new view model's LiveData and sets visibility from it.
            this.mDirtyFlags |= 2;
        }
        x(1);
        N();
    }

    private boolean onChangeViewModelShouldBeVisible(androidx.lifecycle.LiveData<Boolean> localFieldObject, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true; other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
