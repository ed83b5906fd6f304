/*
 * Wraps a FrameLayout root that contains a fragment container, with nothing bound to it. The
 * private constructor casts slot 0 and the nav host in slot 1, tags the root and calls I(), which
 * writes 0x2 into mDirtyFlags before calling N(). L() turns down every change, E() clears the
 * bits, and bindViewModel() does nothing. After construction, H() is therefore true only between
 * an I() call and the next E().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class HistoryBinding extends HistoryActivityBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_history_nav_host, 1);
    }

    public HistoryBinding(i4.c_2 bindingComponent, View root) {
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private HistoryBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // The dataBinding key lets code that holds only the root view get this binding back
        // through getTag.
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public final void bindViewModel() {}
}
