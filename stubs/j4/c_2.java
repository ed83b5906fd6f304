// Stand-in for a minified call of data binding's TextViewBindingAdapter.setText(view, text) with a null text.
package j4;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class c_2 {
    private c_2() {
    }

    public static void a(TextView view) {
        TextViewBindingAdapter.setText(view, null);
    }
}
