package navigation

import androidx.navigation.NavHostController
import app.navigation4.PageItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's navigation API; the nav host binds to it and carries out its events. */
interface AppNavigator {
    val events: SharedFlow<NavigationEvent>
    val tabs: StateFlow<List<PageItem>>
    val currentDestination: Route?
    val fullScreenHosts: StateFlow<Set<String>>

    fun getCurrentRoutePath(): String?
    fun setCurrentRoutePath(routePath: String?)
    fun popToRoot()
    fun navigateUp()
    fun presentSheet(routePath: String, argument: String)
    fun presentFullScreenCover(destination: Route)
    fun registerFullScreenHost(host: String)
    fun setAvailableTabs(tabs: List<PageItem>)
    fun navigateToRoute(route: Route)
    fun onCleared()

    /** Carries out each event on [controller] and records the route it lands on, until cancelled. */
    suspend fun bind(controller: NavHostController) {
        events.collect { event ->
            when (event) {
                is PopToRoot -> controller.popBackStack(controller.graph.startDestinationId, false)
                is Pop -> controller.navigateUp()
                is ToRoute -> controller.navigate(event.route.route)
                is Present -> controller.navigate(event.destination.route)
            }
            setCurrentRoutePath(controller.currentDestination?.route)
        }
    }
}
