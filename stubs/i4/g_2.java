// Stand-in for a minified name of androidx.databinding.ViewDataBinding: its one-letter members hand on to the real ones.
package i4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Forwards ViewDataBinding's invalidateAll, hasPendingBindings, executeBindings and onFieldChange
 * to the abstract I, H, E and L. onFieldChange passes its object first to L.
 */
public abstract class g_2 extends ViewDataBinding {
    protected g_2(c_2 bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings */
    public static Object[] K(c_2 bindingComponent, View root, int count, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, count, includes, viewsWithIds);
    }

    /** safeUnbox */
    public static boolean O(Boolean value) {
        return safeUnbox(value);
    }

    /** invalidateAll */
    public abstract void I();

    /** hasPendingBindings */
    public abstract boolean H();

    /** executeBindings */
    public abstract void E();

    /** onFieldChange */
    public abstract boolean L(Object object, int localFieldId, int fieldId);

    /** requestRebind */
    protected void N() {
        requestRebind();
    }

    /** updateLiveDataRegistration */
    protected boolean Q(int localFieldId, LiveData<?> data) {
        return updateLiveDataRegistration(localFieldId, data);
    }

    /** notifyPropertyChanged */
    protected void x(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    @Override
    public void invalidateAll() {
        I();
    }

    @Override
    public boolean hasPendingBindings() {
        return H();
    }

    @Override
    protected void executeBindings() {
        E();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return L(object, localFieldId, fieldId);
    }

    /** The layouts bind no variable by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
