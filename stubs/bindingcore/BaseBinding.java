// Stand-in for a renamed androidx.databinding.ViewDataBinding: the real class under its full member names.
package bindingcore;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    /** The binding whose layout includes this one; it rebinds for this one. */
    public BaseBinding containingBinding;

    protected BaseBinding(BindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The layouts included in each view slot (ViewDataBinding.IncludedLayouts). */
    public static class LayoutIncludes extends IncludedLayouts {
        public LayoutIncludes(int bindingCount) {
            super(bindingCount);
        }
    }

    /** onFieldChange with the changed object first. */
    protected abstract boolean onFieldChange(Object object, int localFieldId, int fieldId);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(object, localFieldId, fieldId);
    }

    @Override
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** The layouts bind no variable by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
