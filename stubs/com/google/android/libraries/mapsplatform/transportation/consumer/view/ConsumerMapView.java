// Stand-in for the transportation consumer SDK's map view, which is not served: a plain view where the map would be.
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConsumerMapView extends FrameLayout {
    public ConsumerMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
