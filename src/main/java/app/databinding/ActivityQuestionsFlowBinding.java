package app.databinding;

import android.view.View;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.haulmont.sherlock.mobile.client.cabssmart.R;

/**
 * Binding of activity_questions_flow: the root and the flow's nav host.
 */
public final class ActivityQuestionsFlowBinding extends NavHostFlowBinding {
    /** The screen's view model, set by its activity. */
    public BaseViewModel viewModel;

    public ActivityQuestionsFlowBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_questions_flow_nav_host);
    }
}
