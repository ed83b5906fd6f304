/*
 * Wraps a layout made of a single FrameLayout with no bound data. The constructor passes the root
 * and the binding component to the base class in the reverse order of the other bindings. It then
 * clears the frame's tag, stores this binding on the root and calls I(), which writes 0x2. E()
 * only resets the bits, and bindViewModel() is empty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class SingleFrameBinding extends SingleFrameBindingBase  {

    public long mDirtyFlags = -1L;

    public SingleFrameBinding(i4.c_2 bindingComponent, View root) {
        // One slot and no id map: the frame in slot 0 is the only view read.
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 1, null, null));
    }
    private SingleFrameBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
