package app.databinding;

import android.view.View;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.haulmont.sherlock.mobile.client.cabssmart.R;

/**
 * Binding of activity_settings: the root and the flow's nav host.
 */
public final class ActivitySettingsBinding extends NavHostFlowBinding {
    /** The screen's view model, set by its activity. */
    public BaseViewModel viewModel;

    public ActivitySettingsBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_settings_nav_host);
    }
}
