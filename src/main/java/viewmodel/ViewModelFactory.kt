package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the app's view models: those the application registers a creator for, and the others from
 * their (Application) constructor.
 */
class ViewModelFactory<T : ViewModel>(
    private val application: Application,
    private val creators: Map<Class<out ViewModel>, () -> ViewModel>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        (creators[modelClass]?.invoke()
            ?: modelClass.getConstructor(Application::class.java).newInstance(application)) as VM
}
