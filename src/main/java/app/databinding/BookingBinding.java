/*
 * Wraps the booking screen layout: a CoordinatorLayout root with a map view, a pin, marker frames,
 * several ComposeView buttons, a bottom sheet and a fragment container. The static map assigns
 * each id a slot, and the public constructor builds an 18-slot bindings array from it. The private
 * constructor hands sixteen of those views to the base class in a fixed order, then tags the root
 * and calls I(). Nothing is observed, so L() always returns false and E() only resets the dirty
 * bit that I() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerMapView;

public final class BookingBinding extends BookingBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 17 are keyed by these ids and slot 0 is the root CoordinatorLayout, so the
        // array read in the constructor spans 18 entries.
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.mapview, 1);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_pickup_pin, 2);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_pickup_marker, 3);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_job_nearby_marker, 4);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_destination_marker, 5);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_via_markers, 6);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_top_elements, 7);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_menu_btn, 8);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_back_btn, 9);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_pairing_btn, 10);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_bottom_sheet, 11);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_nav_host, 12);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_bottom_sheet_anchors, 13);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_delivery_btn, 14);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_new_booking_btn, 15);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_location_btn, 16);
        VIEWS_WITH_IDS.put(com.haulmont.sherlock.mobile.client.cabssmart.R.id.activity_booking_bottom_sheet_guideline, 17);
    }

    public BookingBinding(i4.c_2 bindingComponent, View root) {
        this(bindingComponent, root, i4.g_2.K(bindingComponent, root, 18, null, VIEWS_WITH_IDS));
    }
    private BookingBinding(i4.c_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. Slot 9 (the
        // back button) comes first and slot 1 (the map view) comes last. Moving an entry here
        // would hand the wrong view to a base field or fail its cast.
        super(bindingComponent, root
            , (ComposeView) bindings[9]
            , (FrameLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (ComposeView) bindings[14]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (ComposeView) bindings[16]
            , (ComposeView) bindings[8]
            , (ComposeView) bindings[15]
            , (ComposeView) bindings[10]
            , (FrameLayout) bindings[3]
            , (ComposeView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (ConsumerMapView) bindings[1]
            );
        Guideline bottomSheetGuideline = (Guideline) bindings[17];
        FragmentContainerView navHost = (FragmentContainerView) bindings[12];
        this.coordinatorLayout.setTag(null);
        // I() runs last, after every view has been cast and tagged, and replaces the all-bits-set
        // initial value of mDirtyFlags with 0x1.
        root.setTag(com.haulmont.sherlock.mobile.client.cabssmart.R.id.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        // Overwrites any earlier bits with 0x1 under the lock, then calls N().
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        N();
    }

    @Override
    public final boolean H() {
        // True while any bit is set, including the -1L start value and the 0x1 written by I(); it
        // becomes false only after E() has zeroed the field.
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
