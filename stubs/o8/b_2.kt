// Stand-in for minified Compose calls: runtime-livedata's observeAsState and ui's stringResource.
package o8

import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import r0.k_2

object b_2 {
    /** liveData.observeAsState() */
    @JvmStatic
    fun <T> Y(liveData: LiveData<T>, composer: k_2): State<T?> = composer.compose { liveData.observeAsState() }

    /** stringResource(id) */
    @JvmStatic
    fun B1(id: Int, composer: k_2): String = composer.compose { stringResource(id) }
}
