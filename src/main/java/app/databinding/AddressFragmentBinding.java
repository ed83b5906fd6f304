/*
 * Binds an AddressViewModel to the address screen, where five LiveData fields (loading, empty,
 * error, suggestionsEnabled, suggestions) decide the visibility of a progress bar, two containers
 * that hold included layouts, a results view and three suggestion views. Change callbacks and
 * setters only set bits in dirtyFlags under the instance lock. executeBindings later takes a
 * snapshot of those bits and clears them, re-reads and re-registers just the LiveData whose groups
 * are dirty, and sets visibility only on views whose group changed. The two included bindings
 * (generic error and empty list) get the same view model and lifecycle owner, and they run at the
 * end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import java.util.List;

import model.AddressSuggestion;
import viewmodel.AddressViewModel;

public final class AddressFragmentBinding extends AddressBindingBase {
    /**
     * Sized to the 17 binding slots that mapBindings fills; setIncludes below records which slot
     * holds each included layout.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(17);
    public static final SparseIntArray viewIdMap;
    // Bits 0-4 mark the view model's observed fields, bit 5 the view model itself, bit 6 a full rebind.
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final FrameLayout loadingContainer;
    public final GenericErrorBinding errorBinding;
    public final FrameLayout fieldsContainer;
    public final AddressListEmptyBinding emptyListBinding;

    static {
        // The generic_error include is bound into slot 8 and sits inside the view at slot 3; in
        // the same way, the empty-list include goes to slot 9 inside slot 4.
        includedLayouts.setIncludes(3, new String[]{"generic_error"}, new int[]{8}, new int[]{com.haulmont.sherlock.mobile.client.cabssmart.R.layout.generic_error});
        includedLayouts.setIncludes(4, new String[]{"layout_address_list_empty"}, new int[]{9}, new int[]{com.haulmont.sherlock.mobile.client.cabssmart.R.layout.layout_address_list_empty});
        // Views without binding expressions are found by id and placed in slots 10 to 16.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_top_space, 10);
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_toolbar, 11);
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_start_space, 12);
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_end_space, 13);
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_fields, 14);
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_dynamic_content_container, 15);
        viewIdMap.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.fragment_address_suggestions, 16);
    }

    public AddressFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 17-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includedLayouts, viewIdMap));
    }
    private AddressFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (Space) views[6], (Space) views[5], (NestedScrollView) views[15], (ComposeView) views[14], (ImageView) views[7], (Space) views[1], (ComposeView) views[16], (ComposeView) views[11]);
        Space endSpace = (Space) views[13];
        Space startSpace = (Space) views[12];
        Space topSpace = (Space) views[10];
        this.firstSuggestionsView.setTag(null);
        this.secondSuggestionsView.setTag(null);
        this.thirdSuggestionsView.setTag(null);
        this.resultsView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.progressBar = (ProgressBar) views[2];
        this.progressBar.setTag(null);
        this.loadingContainer = (FrameLayout) views[3];
        this.loadingContainer.setTag(null);
        this.errorBinding = (GenericErrorBinding) views[8];
        GenericErrorBinding genericErrorBinding = this.errorBinding;
        // Only a non-null include is attached as a child binding.
        if (genericErrorBinding != null) {
            setContainedBinding(genericErrorBinding);
        }
        this.fieldsContainer = (FrameLayout) views[4];
        this.fieldsContainer.setTag(null);
        this.emptyListBinding = (AddressListEmptyBinding) views[9];
        AddressListEmptyBinding addressListEmptyBinding = this.emptyListBinding;
        if (addressListEmptyBinding != null) {
            setContainedBinding(addressListEmptyBinding);
        }
        // Storing this binding on the root view under the dataBinding id lets it be found again
        // from that view.
        view.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it touches both include bindings and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and clear happen under the lock, so bits that change callbacks set during
        // this pass are kept for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressViewModel addressViewModel = this.viewModel;
        boolean hideResults = true;
        int progressVisibility;
        androidx.lifecycle.LiveData<Boolean> emptyData;
        Boolean emptyValue;
        boolean empty;
        int emptyVisibility;
        boolean error;
        int errorVisibility;
        boolean suggestionsEnabled;
        // 0x7f covers bits 0-6, so any pending change enters this block; each group mask below
        // adds bits 5 and 6 to the field bits it depends on, e.g. 0x61 is loading plus view model
        // plus full rebind.
        if ((flags & 0x7fL) != 0L) {
            long loadingMask = flags & 0x61L;
            if (loadingMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> loadingData;
                if (addressViewModel != null) {
                    loadingData = addressViewModel.loading;
                } else {
                    loadingData = null;
                }
                // Registering slot 0 makes later changes to this LiveData come back through
                // onFieldChange case 0; the current value is then read straight away.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null value, or a missing view model, into false, so the
                // progress bar stays hidden until loading is actually true.
                boolean loading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
                // The high bits only record which branch was taken; of these, just 131072 (error
                // false) and 65536 (suggestions enabled) are tested later in this method.
                if (loadingMask != 0L) {
                    if (loading) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }
                if (!loading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = 0;
            }
            // The empty value decides fieldsContainer (shown when true) and, later, resultsView.
            long emptyMask = flags & 0x62L;
            if (emptyMask != 0L) {
                if (addressViewModel != null) {
                    emptyData = addressViewModel.empty;
                } else {
                    emptyData = null;
                }
                updateLiveDataRegistration(1, emptyData);
                if (emptyData != null) {
                    emptyValue = emptyData.getValue();
                } else {
                    emptyValue = null;
                }
                empty = safeUnbox(emptyValue);
                if (emptyMask != 0L) {
                    if (empty) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }
                if (empty) {
                    emptyVisibility = View.VISIBLE;
                } else {
                    emptyVisibility = View.GONE;
                }
            } else {
                // When empty is not dirty these defaults stand in, and the block after the error
                // step may still load the real value.
                emptyVisibility = 0;
                emptyData = null;
                emptyValue = null;
                empty = false;
            }
            // 0x66 also includes the empty bit, so a change to empty alone re-reads error for the
            // results decision; loadingContainer itself only updates under 0x64.
            long errorMask = flags & 0x66L;
            if (errorMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> errorData;
                if (addressViewModel != null) {
                    errorData = addressViewModel.error;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(2, errorData);
                error = safeUnbox(errorData != null ? errorData.getValue() : null);
                if (errorMask != 0L) {
                    if (error) {
                        flags |= 262144L;
                    } else {
                        flags |= 131072L;
                    }
                }
                if ((flags & 0x64L) != 0L) {
                    if (error) {
                        flags |= 1048576L;
                    } else {
                        flags |= 524288L;
                    }
                }
                // Example: error true gives VISIBLE; error false with the error, view-model or
                // rebind bit set gives GONE.
                if ((flags & 0x64L) != 0L && !error) {
                    errorVisibility = View.GONE;
                } else {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                error = false;
                errorVisibility = 0;
            }
            // 0x78 includes the suggestions bit, so a new list also re-reads the enabled flag that
            // gates it.
            long enabledMask = flags & 0x78L;
            if (enabledMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> enabledData;
                if (addressViewModel != null) {
                    enabledData = addressViewModel.suggestionsEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(3, enabledData);
                suggestionsEnabled = safeUnbox(enabledData != null ? enabledData.getValue() : null);
                if (enabledMask != 0L) {
                    if (suggestionsEnabled) {
                        flags |= 65536L;
                    } else {
                        flags |= 32768L;
                    }
                }
            } else {
                suggestionsEnabled = false;
            }
        } else {
            progressVisibility = 0;
            emptyVisibility = 0;
            error = false;
            errorVisibility = 0;
            suggestionsEnabled = false;
            emptyData = null;
            emptyValue = null;
            empty = false;
        }
        // Without an error, the results visibility also depends on the empty flag.
        if ((flags & 131072L) != 0L) {
            // Example: only the error bit is dirty and error becomes false; emptyMask was 0, so
            // empty still holds the default false, and this block loads the real value before
            // resultsView is decided.
            if (addressViewModel != null) {
                emptyData = addressViewModel.empty;
            }
            updateLiveDataRegistration(1, emptyData);
            // Falls back to the value read earlier, if any, when the LiveData is null.
            empty = safeUnbox(emptyData != null ? emptyData.getValue() : emptyValue);
            if ((flags & 0x62L) != 0L) {
                if (empty) {
                    flags |= 4096L;
                } else {
                    flags |= 2048L;
                }
            }
        }
        boolean hasSuggestions;
        // The list is read and observed only when suggestions are enabled; otherwise slot 4 keeps
        // its previous registration.
        if ((flags & 65536L) != 0L) {
            androidx.lifecycle.LiveData<List<AddressSuggestion>> suggestionsData;
            if (addressViewModel != null) {
                suggestionsData = addressViewModel.suggestions;
            } else {
                suggestionsData = null;
            }
            updateLiveDataRegistration(4, suggestionsData);
            List<AddressSuggestion> list;
            if (suggestionsData != null) {
                list = suggestionsData.getValue();
            } else {
                list = null;
            }
            // A null list counts as size 0, so it hides the suggestion views just as an empty one
            // does.
            if ((list != null ? list.size() : 0) > 0) {
                hasSuggestions = true;
            } else {
                hasSuggestions = false;
            }
        } else {
            hasSuggestions = false;
        }
        long suggestionsMask = flags & 0x78L;
        int suggestionsVisibility;
        if (suggestionsMask != 0L) {
            // Example: enabled true with three suggestions shows all three views; enabled false
            // hides them whatever the list holds.
            if (!suggestionsEnabled) {
                hasSuggestions = false;
            }
            if (suggestionsMask != 0L) {
                if (hasSuggestions) {
                    flags |= 16384L;
                } else {
                    flags |= 8192L;
                }
            }
            if (!hasSuggestions) {
                suggestionsVisibility = View.GONE;
            } else {
                suggestionsVisibility = View.VISIBLE;
            }
        } else {
            suggestionsVisibility = 0;
        }
        long resultsMask = flags & 0x66L;
        int resultsVisibility;
        if (resultsMask != 0L) {
            // hideResults starts true, so an error always hides resultsView; without one, the view
            // is hidden only when empty is true. Example: error false, empty false gives VISIBLE.
            if (!error) {
                hideResults = empty;
            }
            if (resultsMask != 0L) {
                if (hideResults) {
                    flags |= 256L;
                } else {
                    flags |= 128L;
                }
            }
            if (hideResults) {
                resultsVisibility = View.GONE;
            } else {
                resultsVisibility = View.VISIBLE;
            }
        } else {
            resultsVisibility = 0;
        }
        // Each setter runs only when its group is dirty, so views whose inputs did not change keep
        // their current visibility.
        if ((flags & 0x78L) != 0L) {
            this.firstSuggestionsView.setVisibility(suggestionsVisibility);
            this.secondSuggestionsView.setVisibility(suggestionsVisibility);
            this.thirdSuggestionsView.setVisibility(suggestionsVisibility);
        }
        if ((flags & 0x66L) != 0L) {
            this.resultsView.setVisibility(resultsVisibility);
        }
        if ((flags & 0x61L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0x64L) != 0L) {
            this.loadingContainer.setVisibility(errorVisibility);
        }
        if ((flags & 0x62L) != 0L) {
            this.fieldsContainer.setVisibility(emptyVisibility);
        }
        // The included bindings run on every pass, whatever the dirty bits.
        executeBindingsOn(this.errorBinding);
        executeBindingsOn(this.emptyListBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first; the includes are asked only when it has none.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        boolean errorPending = this.errorBinding.hasPendingBindings();
        if (errorPending) {
            return true;
        }
        boolean emptyPending = this.emptyListBinding.hasPendingBindings();
        if (emptyPending) {
            return true;
        }
        // Reached only when both includes report nothing pending, so this returns false.
        return emptyPending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 6 alone replaces any pending field bits; since every group mask
            // contains bit 6, the next pass recomputes all views anyway.
            this.dirtyFlags = 64L;
        }
        this.errorBinding.invalidateAll();
        this.emptyListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 loading, 1 empty,
        // 2 error, 3 suggestionsEnabled, 4 suggestions.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) object;
                // Only fieldId 0 marks the loading bit dirty; any other id returns false and sets
                // nothing.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData emptyData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelEmpty(fieldId);
            case 2:
                androidx.lifecycle.LiveData errorData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelError(fieldId);
            case 3:
                androidx.lifecycle.LiveData enabledData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelSuggestionsEnabled(fieldId);
            case 4:
                androidx.lifecycle.LiveData suggestionsData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelSuggestions(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passing the owner on lets the includes observe their LiveData under the same lifecycle.
        super.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
        this.emptyListBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
        // The included layouts bind the same view model.
        this.errorBinding.setViewModel(addressViewModel);
        this.emptyListBinding.setViewModel(addressViewModel);
        synchronized (this) {
            // Bit 32 is in every group mask, so the next pass re-reads and re-registers all five
            // LiveData from the new model.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Like the other onChange helpers, sets one field bit only for fieldId 0 and reports whether
     * anything was marked.
     */
    public final boolean onChangeViewModelSuggestionsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 feeds fieldsContainer and, through mask 0x66, the results view.
     */
    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 feeds loadingContainer and the results view.
     */
    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 causes both the list and the enabled flag to be re-read under mask 0x78.
     */
    public final boolean onChangeViewModelSuggestions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
}
