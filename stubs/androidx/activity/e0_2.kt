// Stand-in for a minified androidx name: a view model's viewModelScope.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object e0_2 {
    /** viewModel.viewModelScope */
    @JvmStatic
    fun t(viewModel: ViewModel) = viewModel.viewModelScope
}
