// Stand-in for the minified TextWatcher that data binding's TextViewBindingAdapter.setTextWatcher builds around its callback.
package j4;

import android.text.Editable;
import android.text.TextWatcher;

public class b_2 implements TextWatcher {
    public final i4.e_2 callback;

    public b_2(i4.e_2 callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
