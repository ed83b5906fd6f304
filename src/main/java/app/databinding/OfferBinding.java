/*
 * Keeps a ConstraintLayout root with one ComposeView, which the private constructor passes to the
 * base class from slot 1. There are no observed fields. L() refuses every change, I() sets bit 0x1
 * and calls N(), H() reports that bit, and E() clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OfferBinding extends OfferBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_offer_compose_view, 1);
    }

    public OfferBinding(i4.c_2 bindingComponent, View root) {
        // The 2 is the number of slots the private constructor reads: the root in slot 0 and the
        // compose view in slot 1.
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private OfferBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
}
