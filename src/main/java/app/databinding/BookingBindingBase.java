/*
 * Abstract binding base that keeps final references to the home screen's map, marker views,
 * Compose buttons, layout containers and bottom sheet, all supplied by a subclass constructor. It
 * declares no abstract methods, so it adds no binding logic of its own beyond holding these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerMapView;

/**
 * Base of BookingBinding: the home screen's map, markers, buttons and bottom sheet.
 */
public abstract class BookingBindingBase extends i4.g_2 {
    public final ComposeView backBtn;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout bottomSheetAnchors;
    public final CoordinatorLayout coordinatorLayout;
    public final ComposeView deliveryBtn;
    /**
     * The markers are plain layout views held next to the map, not objects drawn by the map
     * itself.
     */
    public final FrameLayout destinationMarker;
    public final FrameLayout jobNearbyMarker;
    public final ComposeView locationBtn;
    public final ComposeView menuBtn;
    public final ComposeView newBookingBtn;
    public final ComposeView pairingBtn;
    public final FrameLayout pickupMarker;
    public final ComposeView pickupPin;
    public final ConstraintLayout topElements;
    public final LinearLayout viaMarkers;
    /**
     * ConsumerMapView comes from the Google transportation consumer SDK; only the view reference
     * is kept here, and nothing in this class drives its lifecycle.
     */
    public final ConsumerMapView mapview;

    /**
     * Sixteen views arrive in a fixed order; ComposeView appears seven times and FrameLayout four
     * times, so a swapped argument compiles but wires the wrong view.
     */
    protected BookingBindingBase(i4.c_2 bindingComponent, View root,
            ComposeView backBtn,
            FrameLayout bottomSheet,
            ConstraintLayout bottomSheetAnchors,
            CoordinatorLayout coordinatorLayout,
            ComposeView deliveryBtn,
            FrameLayout destinationMarker,
            FrameLayout jobNearbyMarker,
            ComposeView locationBtn,
            ComposeView menuBtn,
            ComposeView newBookingBtn,
            ComposeView pairingBtn,
            FrameLayout pickupMarker,
            ComposeView pickupPin,
            ConstraintLayout topElements,
            LinearLayout viaMarkers,
            ConsumerMapView mapview) {
        super(bindingComponent, root, 0);
        this.backBtn = backBtn;
        this.bottomSheet = bottomSheet;
        this.bottomSheetAnchors = bottomSheetAnchors;
        this.coordinatorLayout = coordinatorLayout;
        this.deliveryBtn = deliveryBtn;
        this.destinationMarker = destinationMarker;
        this.jobNearbyMarker = jobNearbyMarker;
        this.locationBtn = locationBtn;
        this.menuBtn = menuBtn;
        this.newBookingBtn = newBookingBtn;
        this.pairingBtn = pairingBtn;
        this.pickupMarker = pickupMarker;
        this.pickupPin = pickupPin;
        this.topElements = topElements;
        this.viaMarkers = viaMarkers;
        this.mapview = mapview;
    }
}
