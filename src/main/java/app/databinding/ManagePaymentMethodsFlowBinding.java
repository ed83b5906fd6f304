package app.databinding;

import android.view.View;

import com.haulmont.sherlock.mobile.client.cabssmart.R;

/**
 * Binding of activity_manage_payment_methods_flow: the root and the flow's nav host.
 */
public final class ManagePaymentMethodsFlowBinding extends NavHostFlowBinding {
    public ManagePaymentMethodsFlowBinding(i4.c_2 bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_manage_payment_methods_flow_nav_host);
    }

    public void bindViewModel() {}
}
