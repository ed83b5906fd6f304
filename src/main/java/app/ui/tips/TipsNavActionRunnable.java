/*
 * Runs one of two navigation actions for a TipsFragment, chosen by the action code given at
 * construction. Code 0 calls onBackPressed on the fragment's current activity; any other code
 * navigates to the set-tip destination through the fragment's navigation controller. Either step
 * is skipped without effect when the activity or controller is null.
 */
package app.ui.tips;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

import navigation.NavigationController;

public final class TipsNavActionRunnable implements Runnable {
    public final int action;
    public final TipsFragment fragment;

    public TipsNavActionRunnable(TipsFragment tipsFragment, int action) {
        this.action = action;
        this.fragment = tipsFragment;
    }

    @Override
    public final void run() {
        TipsFragment tipsFragment = this.fragment;
        switch (action) {
            case 0:
                // Fails fast on a null fragment before its members are touched.
                Intrinsics.checkNotNullParameter(tipsFragment, "this$0");
                ComponentActivity activity = tipsFragment.activityHolder.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(tipsFragment, "this$0");
                NavigationController navController = tipsFragment.getNavigationController();
                if (navController != null) {
                    navController.navigate(R.id.nav_graph_tips_action_set_tip, null);
                    return;
                }
                return;
        }
    }
}
