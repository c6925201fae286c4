/*
 * Defines the navigator as a small core of abstract members plus many default methods that forward
 * to them under other names, so an implementer supplies only the core. Requests travel as
 * NavigationEvent values on events, and bind carries each one out on a NavHostController and then
 * records the route the controller landed on through setCurrentRoutePath. getCurrentRoutePath and
 * the name and path helpers read that recorded value back. Helpers such as currentRouteFlow,
 * stackState and titleState build a new MutableStateFlow on every call, holding only the value
 * read at that moment. RouteEvents re-reads the same event stream as the routes it opens.
 */
package navigation

import androidx.navigation.NavHostController
import app.navigation4.PageItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's navigation API; the nav host binds to it and carries out its events. */
interface AppNavigator {
    /**
     * Requests reach a NavHostController only while bind is collecting this flow.
     */
    val events: SharedFlow<NavigationEvent>
    val tabs: StateFlow<List<PageItem>>
    /**
     * Null means there is no current destination. currentRoute then falls back to the recorded
     * path, or to LruCounter("", "") with route "" when no path was recorded.
     */
    val currentDestination: Route?
    val fullScreenHosts: StateFlow<Set<String>>

    /**
     * Holds whatever was last set, either by bind after each event or by navigateBack(route).
     */
    fun getCurrentRoutePath(): String?
    fun setCurrentRoutePath(routePath: String?)
    fun popToRoot()
    fun navigateUp()
    fun presentSheet(routePath: String, argument: String)
    fun presentFullScreenCover(destination: Route)
    /**
     * getHost reads back the last element of fullScreenHosts in its iteration order, or "" while
     * the set is empty.
     */
    fun registerFullScreenHost(host: String)
    /**
     * setTabs feeds this after dropping entries that are not PageItem, and a null list becomes an
     * empty one.
     */
    fun setAvailableTabs(tabs: List<PageItem>)
    fun navigateToRoute(route: Route)
    fun onCleared()

    // The same API under the names NavigationRouter (and the screens it serves) call; each hands
    // on to the member above that means the same.

    /** The tabs the app shows ([tabs]). */
    fun stateFlow(): StateFlow<*> = tabs

    /** Records [route] as the current route path ([setCurrentRoutePath]). */
    fun navigateBack(route: String?) = setCurrentRoutePath(route)

    /** The current destination, or the recorded route path as a route without argument. */
    fun currentRoute(): Route = currentDestination ?: LruCounter(getCurrentRoutePath().orEmpty(), "")

    /** Leaves the current screen ([navigateUp]), as app.login's popBackStack does. */
    fun popBackStack() = navigateUp()

    /** [presentSheet] for [routePath] with [argument]. */
    fun navigateWithArgument(routePath: String, argument: String) = presentSheet(routePath, argument)

    /** The current route, as a state read now ([currentRoute]). */
    fun currentRouteFlow(): StateFlow<Route?> = MutableStateFlow(currentRoute())

    /** The routes the navigation events open (a route or a presented destination; null on a pop). */
    fun previousRouteFlow(): SharedFlow<Route?> = RouteEvents(events)

    /** [presentFullScreenCover] of [destination]. */
    fun navigateToDestination(destination: Route) = presentFullScreenCover(destination)

    /** [registerFullScreenHost] for [host]. */
    fun openHost(host: String) = registerFullScreenHost(host)

    /** The current route path ([getCurrentRoutePath]). */
    fun currentRouteName(): String? = getCurrentRoutePath()

    /** Done with the navigator ([onCleared]). */
    fun closeScreen() = onCleared()

    /** [setAvailableTabs] with the page items of [list]. */
    fun setTabs(list: List<Any?>?) = setAvailableTabs(list.orEmpty().filterIsInstance<PageItem>())

    // The member sets of the navigator decorators (app/flow2/NavigatorDelegate.kt,
    // app/navigation/DelegatingNavigator2.kt, app/navigation3/NavigatorWrapper.kt), each handing on
    // to the member above that means the same; where none does (open, setTitle, selectCity,
    // submitQrParts), nothing is done (a plain guess).

    /** The navigation events ([events]). */
    fun events(): SharedFlow<Any?> = events

    /** The navigation events ([events]). */
    fun navigationEvents(): SharedFlow<Any?> = events

    /** The current route ([currentRouteFlow]). */
    fun routeState(): StateFlow<Any?> = currentRouteFlow()

    /** The routes on the stack the navigator knows: the current destination, if any. */
    fun stackState(): StateFlow<Any?> = MutableStateFlow(listOfNotNull(currentDestination))

    /** [routeState] and [stackState] under app/navigation3/NavigatorWrapper.kt's names. */
    fun routeFlow(): StateFlow<Any?> = routeState()

    /**
     * Like stackState, it gives a one-element list with the current destination, or an empty list
     * when there is none.
     */
    fun stackFlow(): StateFlow<Any?> = stackState()

    fun selectCity(city: String) {}

    fun submitQrParts(qrParts: List<*>) {}

    /** The title: the current route path ([currentRouteName]). */
    fun titleState(): StateFlow<Any?> = MutableStateFlow(currentRouteName())

    fun setTitle(title: String) {}

    fun open(sessionId: String?) {}

    /** Back one screen ([navigateUp]). */
    fun navigateBack() = navigateUp()

    /** [navigateToRoute] of [route]. */
    fun navigate(route: Route) = navigateToRoute(route)

    /** Back to the root, then on to [destination] ([popToRoot], [navigateToRoute]). */
    fun popUpTo(destination: Route) {
        // Popping to the root first means the destination opens above the start destination rather
        // than above the current screen, provided the two requests are carried out in call order.
        popToRoot()
        navigateToRoute(destination)
    }

    /** [popUpTo] of [destination]. */
    fun popBackStackTo(destination: Route) = popUpTo(destination)

    /** [registerFullScreenHost] for [host]. */
    fun setHost(host: String) = registerFullScreenHost(host)

    /** The last full-screen host registered ([fullScreenHosts]), or "". */
    fun getHost(): String = fullScreenHosts.value.lastOrNull().orEmpty()

    /** The current route path, or "" ([getCurrentRoutePath]). */
    fun currentPath(): String = getCurrentRoutePath().orEmpty()

    /** [currentDestination]. */
    fun currentDestination(): Route? = currentDestination

    /** Back to the root ([popToRoot]). */
    fun reset() = popToRoot()

    /** Back to the root ([popToRoot]). */
    fun clearBackStack() = popToRoot()

    /** The tabs of [list] ([setTabs]). */
    fun setRoutes(list: List<*>?) = setTabs(list)

    /** Back to the root, then on to the last route of [list] ([popUpTo]). */
    fun setBackStack(list: List<Any>) {
        (list.lastOrNull() as? Route)?.let(::popUpTo) ?: popToRoot()
    }

    /** Carries out each event on [controller] and records the route it lands on, until cancelled. */
    suspend fun bind(controller: NavHostController) {
        // SharedFlow collection never completes by itself, so bind suspends until its coroutine is
        // cancelled and handles one event at a time. PopToRoot pops back to the graph's start
        // destination but keeps it, because inclusive is false. Events of any other type match no
        // branch and only re-record the route.
        events.collect { event ->
            when (event) {
                is PopToRoot -> controller.popBackStack(controller.graph.startDestinationId, false)
                is Pop -> controller.navigateUp()
                // A route already on top is not opened again (the home WebView can show once only).
                is ToRoute -> controller.navigate(event.route.route) { launchSingleTop = true }
                is Present -> controller.navigate(event.destination.route) { launchSingleTop = true }
            }
            // Read after navigating, so the recorded path is where the controller actually landed,
            // or null when it has no current destination.
            setCurrentRoutePath(controller.currentDestination?.route)
        }
    }
}

/** The route each event of [events] opens: the route or the presented destination, null on a pop. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class RouteEvents(private val events: SharedFlow<NavigationEvent>) : SharedFlow<Route?> {
    /**
     * Replayed events are mapped too, so a late collector sees the same route-or-null values as a
     * live one.
     */
    override val replayCache: List<Route?> get() = events.replayCache.map(::routeOf)

    /**
     * Returns Nothing, so collection ends only through cancellation or an error thrown upstream or
     * by the collector.
     */
    override suspend fun collect(collector: FlowCollector<Route?>): Nothing =
        events.collect { collector.emit(routeOf(it)) }

    /**
     * Only ToRoute and Present open a route, so Present(d) gives d while a pop or any other event
     * gives null.
     */
    private fun routeOf(event: NavigationEvent): Route? = when (event) {
        is ToRoute -> event.route
        is Present -> event.destination
        else -> null
    }
}
