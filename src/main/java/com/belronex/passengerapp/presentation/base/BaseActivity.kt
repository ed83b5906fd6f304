package com.belronex.passengerapp.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.belronex.passengerapp.PassengerApplication
import com.haulmont.sherlock.mobile.client.cabssmart.R
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: its view model comes from the application's factory, by the type argument, and
 * its dialog events show as message dialogs.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    private val factory: ViewModelProvider.Factory
        get() = (application as PassengerApplication).viewModelFactory

    @get:JvmName("viewModel")
    val viewModel: VM by lazy { ViewModelProvider(this, factory)[viewModelClass()] }

    fun getViewModel(): VM = viewModel

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    /**
     * Sets the screen's theme; called before the content is created and when a screen hands the look back.
     */
    open fun computeTheme() {
        setTheme(R.style.AppTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        computeTheme()
        super.onCreate(savedInstanceState)
        viewModel.dialogEvent.observe(this) { ErrorDialogAction(this).invoke(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == BaseActivity::class.java)) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<VM>
    }
}
