/*
 * Runs one of two navigation steps for a TipsFragment, chosen by the action code given at
 * construction. Code 0 calls onBackPressed on the fragment's current activity; any other code
 * inflates the tips navigation graph and installs it as the graph of the fragment's navigation
 * controller. Each lookup that returns null ends the run with nothing further done.
 */
package app.ui.tips;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

import navigation.GraphInflater;
import navigation.NavigationController;
import navigation.NavigationGraph;

public final class TipsNavGraphRunnable implements Runnable {
    public final int action;
    public final TipsFragment fragment;

    public TipsNavGraphRunnable(TipsFragment tipsFragment, int action) {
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
                    GraphInflater inflater = navController.getGraphInflater();
                    if (inflater != null) {
                        NavigationGraph graph = inflater.inflate(R.navigation.nav_graph_tips);
                        // The controller is fetched again before setGraph; if that second lookup
                        // is null, the inflated graph is dropped.
                        NavigationController currentController = tipsFragment.getNavigationController();
                        if (currentController != null) {
                            currentController.setGraph(graph);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
