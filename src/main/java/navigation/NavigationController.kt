package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

/**
 * The app's handle on a NavController: navigates by action or destination id, and installs graphs.
 */
class NavigationController(private val navController: NavController) {
    fun navigate(id: Int, args: Bundle?) = navController.navigate(id, args)

    fun getGraphInflater(): GraphInflater? = GraphInflater(navController.navInflater)

    fun setGraph(graph: NavigationGraph) {
        navController.graph = graph.graph
    }
}

/** Inflates navigation graphs from their resources. */
class GraphInflater(private val inflater: NavInflater) {
    fun inflate(id: Int) = NavigationGraph(inflater.inflate(id))
}

/** A navigation graph as GraphInflater gives it. */
class NavigationGraph(val graph: NavGraph)
