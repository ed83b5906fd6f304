/*
 * Binds a toolbar, an image, an editable text field, a text view and a title view, each fed from
 * one of seven LiveData slots. When a slot's LiveData changes, L() maps the slot number to a
 * change bit in mDirtyFlags. E() later takes and clears those bits under the lock and, for each
 * mask that matches, refreshes only the views tied to that slot. I() sets the 0x100 bit, which
 * every mask includes, so a full rebind refreshes every view and also installs the text watcher.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ConfirmFavouriteBinding extends ConfirmFavouriteBindingBase  {

    /**
     * Only slots 6 to 9, the four spacing views, are keyed by id. Slots 0 to 5 hold the root and
     * the bound views cast in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Wrapped in a new text watcher in E() when the 0x100 bit is set; its anonymous body adds no
     * members.
     */
    public final i4.e_2 mCallback22 = new i4.e_2() {};
    public long mDirtyFlags = -1L;
    public final TextView mTitleView;

    static {
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_confirm_favourite_top_space, 6);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_confirm_favourite_bottom_space, 7);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_confirm_favourite_start_space, 8);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_confirm_favourite_end_space, 9);
    }

    public ConfirmFavouriteBinding(i4.c_2 bindingComponent, View root) {
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }
    private ConfirmFavouriteBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        Space bottomSpace = (Space) bindings[7];
        Space endSpace = (Space) bindings[9];
        Space startSpace = (Space) bindings[8];
        Space topSpace = (Space) bindings[6];
        this.imageView.setTag(null);
        this.editText.setTag(null);
        this.textView.setTag(null);
        this.toolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mTitleView = (TextView) bindings[5];
        this.mTitleView.setTag(null);
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized(this) {
                // 0x100 marks a full rebind, while bits 0x1 to 0x40 are per-slot change bits that
                // only L() sets.
                mDirtyFlags = 0x100L;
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
        boolean changed = false;
        // Slot 0 sets 0x1 inline, and slots 1 to 6 go to an onChange helper. Each sets its bit and
        // returns true only when fieldId is 0. Any other fieldId, or a slot above 6, leaves the
        // flags unchanged and returns false.
        switch (localFieldId)
        {
            case 0
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            }
            // Slots 1 to 6 map to bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40, matching the helpers
            // for edit text, title visibility, title text, edit enabled, image and text view text.
            case 1
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeEditTextText(fieldId);
            }
            case 2
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeTitleViewVisible(fieldId);
            }
            case 3
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeTitleViewText(fieldId);
            }
            case 4
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeEditTextEnabled(fieldId);
            }
            case 5
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeImage(fieldId);
            }
            case 6
        :
        {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeTextViewText(fieldId);
            }
            default:
                return false;
        }
    }
    /**
     * The bit is set and true is returned inside the lock; E() picks up this 0x40 bit through the
     * 0x1c0 mask.
     */
    public final boolean onChangeTextViewText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEditTextEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleViewVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleViewText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEditTextText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        // Copies and zeroes mDirtyFlags in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editTextEnabled = false;
        int titleVisibility;
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is one change bit joined with 0x180. For example, 0x181 matches a change
            // on slot 0 or a full rebind, and the same mask gates the toolbar title update further
            // down.
            if ((dirtyFlags & 0x181L) != 0) {
                Q(0, null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                Q(1, null);
            }
            // Example: a title-visibility change sets 0x4, so dirtyFlags & 0x184 is 0x4. Slot 2 is
            // read, and its boolean picks VISIBLE or GONE, which setVisibility applies at the end.
            long visibilityFlags = dirtyFlags & 0x184L;
            if (visibilityFlags != 0) {
                Q(2, null);
                boolean titleVisible = i4.g_2.O(null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= titleVisible ? 0x400L : 0x200L;
                }
                if (!titleVisible) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder for definite assignment. It never reaches setVisibility, because
                // that call sits behind the same 0x184 mask that was just found clear.
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                Q(3, null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                Q(4, null);
                // Stays false unless the 0x190 mask matched, and setEnabled below runs only under
                // that same mask, so the default false is never applied on its own.
                editTextEnabled = i4.g_2.O(null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                Q(5, null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                Q(6, null);
            }
        } else {
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.imageView.setImageDrawable(null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.editText.setEnabled(editTextEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.editText, null);
        }
        // Runs only on a full rebind, never on a single slot change, so the watcher is set up once
        // per I() call.
        if ((dirtyFlags & 0x100L) != 0) {
            // replace the text watcher kept in the view's tag
            EditText text = this.editText;
            i4.e_2 callback = this.mCallback22;
            j4.b_2 textWatcher;
            if (callback == null) {
                textWatcher = null;
            } else {
                textWatcher = new j4.b_2(callback);
            }
            // The previous watcher is read from the tag before the new one replaces it, and is
            // then removed from the field. Without that removal, each rebind would leave another
            // listener attached and every edit would fire all of them.
            Object tag = text.getTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.textWatcher);
            text.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.textWatcher, textWatcher);
            TextWatcher previousWatcher = (TextWatcher) tag;
            if (previousWatcher != null) {
                text.removeTextChangedListener(previousWatcher);
            }
            if (textWatcher != null) {
                text.addTextChangedListener(textWatcher);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.toolbar.setTitle(null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mTitleView.setVisibility(titleVisibility);
        }
    }
}
