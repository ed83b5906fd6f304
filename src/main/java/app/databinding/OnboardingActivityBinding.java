package app.databinding;

import android.view.View;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

/**
 * Binding of activity_onboarding: the root and the flow's nav host.
 */
public final class OnboardingActivityBinding extends NavHostFlowBinding {
    public OnboardingActivityBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_onboarding_nav_host);
    }
}
