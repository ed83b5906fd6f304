// Stand-in for the sign-in provider's account screen: the person types an account and it is returned as the result.
package signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class SignInProviderActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = EditText(this).apply { hint = "Account" }
        val done = Button(this).apply {
            text = "Continue"
            setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, account.text.toString()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(account)
            addView(done)
        })
    }

    companion object {
        const val EXTRA_ACCOUNT = "account"
    }
}
