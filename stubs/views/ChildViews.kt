// Stand-in for a renamed androidx.viewbinding.ViewBindings, handing on to it.
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ChildViews {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
