/*
 * Shows the login screen in Compose inside the LoginScreen wrapper. The view model reacts to the
 * launch intent, to later intents and to one activity result. computeTheme picks a dark or light
 * login style from ThemeUtils.isDarkMode.
 */
package com.belronex.passengerapp.presentation.screens.login

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.haulmont.sherlock.mobile.client.cabssmart.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belronex.passengerapp.presentation.base.BaseActivity as BaseLoginActivity
import login.LoginViewModel
import theme.LoginScreen
import theme.ThemeUtils

class LoginActivity : BaseLoginActivity<LoginViewModel>() {

    override fun computeTheme() {
        if (ThemeUtils.isDarkMode(this)) {
            setTheme(R.style.BaseAppTheme_Login_Dark)
        } else {
            setTheme(R.style.BaseAppTheme_Login_Light)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply {
            setContent {
                LoginScreen {
                    LoginContent(this@LoginActivity)
                }
            }
        })
        // A non-null saved state means the activity was recreated, so the launch intent is handled
        // only on the first creation.
        if (savedInstanceState == null) viewModel.handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced first, so getIntent already returns the new intent when
        // handleIntent runs.
        setIntent(intent)
        viewModel.handleIntent()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 444 is handled. handleActivityResult runs on the IO dispatcher in
        // viewModelScope, off the main thread, and is cancelled if the view model is cleared.
        if (requestCode == 444) {
            with (viewModel) {
                viewModelScope.launch(Dispatchers.IO) {
                    handleActivityResult(data)
                }
            }
        }
    }
}
