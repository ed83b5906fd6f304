package app.ui.tips

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.haulmont.sherlock.mobile.client.cabssmart.R
import navigation.NavigationController

/**
 * The tips screen: a navigation host for nav_graph_tips. The action bar's up button closes it, and its set-tip
 * action opens the tip screen for the trip that the activity was opened with (its extra "tripId").
 */
class TipsFragment : NavHostFragment() {

    @JvmField
    val activityHolder = ActivityHolder(this)

    fun getNavigationController(): NavigationController? = NavigationController(navController)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TipsNavGraphRunnable(this, 1).run()
        // The set-tip action hands the activity's extras (its "tripId") to the tip screen
        val setTip = navController.graph.getAction(R.id.nav_graph_tips_action_set_tip)
        setTip?.defaultArguments = requireActivity().intent.extras
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, R.id.nav_graph_tips_action_set_tip, Menu.NONE, R.string.tips_set_tip)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                val action = when (item.itemId) {
                    android.R.id.home -> 0
                    R.id.nav_graph_tips_action_set_tip -> 1
                    else -> return false
                }
                TipsNavActionRunnable(this@TipsFragment, action).run()
                return true
            }
        }, this)
    }
}

/** The activity a fragment is attached to, while it is. */
class ActivityHolder(private val fragment: Fragment) {
    fun getActivity() = fragment.activity
}
