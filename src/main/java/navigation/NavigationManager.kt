/*
 * Implements AppNavigator by turning navigation calls into events on a shared flow, while tabs and
 * full-screen hosts are kept as state flows. Each navigation call launches a coroutine on a
 * main-dispatcher scope to emit, so callers never suspend. With no replay, an event emitted while
 * nothing collects is dropped and not delivered to later collectors. The current route path is a
 * plain field that callers set and read, and currentDestination is always null.
 */
package navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.navigation4.PageItem

class NavigationManager : AppNavigator {

    private val scope = CoroutineScope(
        Job() + Dispatchers.Main
    )
 
    /**
     * Up to 16 undelivered events are buffered for slow collectors. Beyond that, emit suspends
     * inside the launched coroutine, not in the caller.
     */
    private val eventFlow = MutableSharedFlow<NavigationEvent>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    override val events = eventFlow.asSharedFlow()

    private val tabsState =
        MutableStateFlow<List<PageItem>>(emptyList())

    override val tabs = tabsState.asStateFlow()
    /**
     * Always null.
     */
    override val currentDestination: Route?
        get() = null

    /**
     * Plain field with no flow, so changes to it are not observable.
     */
    private var currentRoutePath: String? = null
    override fun getCurrentRoutePath(): String? = currentRoutePath
    override fun setCurrentRoutePath(routePath: String?) {
        currentRoutePath = routePath
    }

    private val fullScreenHostsState =
        MutableStateFlow<Set<String>>(emptySet())
    override val fullScreenHosts = fullScreenHostsState.asStateFlow()

    // Emits the event to collectors from the navigation scope.
    private fun dispatch( event: NavigationEvent) {
        scope.launch {
            eventFlow.emit(event)
        }
    }

    override fun popToRoot() {
        println("KMPNavigation 🚀: popToRoot")
        dispatch(PopToRoot())
    }

    override fun navigateUp() {
        println("KMPNavigation 🚀: navigateUp")
        dispatch( Pop())
    }

    override fun presentSheet(routePath: String, argument: String) {
        // The route path and argument are wrapped in an LruCounter to form the sheet destination.
        val dest = LruCounter(routePath, argument)
        println("KMPNavigation 🚀: presentSheet $routePath $argument")
        dispatch( Present(dest, PresentationStyle.Sheet))
    }

    override fun presentFullScreenCover(destination: Route) {
        println("KMPNavigation 🚀: presentFullScreenCover ${destination.route}")
        dispatch( Present(destination, PresentationStyle.FullScreenCover))
    }

    override fun registerFullScreenHost(host: String) {
        // Blank host names are ignored.
        if (host.isBlank()) return
        println("KMPNavigation 🚀: registerFullScreenHost $host")
        // Hosts are lowercased and kept in a set, so case variants and repeats collapse to one
        // entry. Adding a duplicate gives an equal set, and the state flow then emits nothing.
        fullScreenHostsState.value = fullScreenHostsState.value + host.lowercase()
    }


    override fun setAvailableTabs(tabs: List<PageItem>) {
        println("KMPNavigation 🚀: setAvailableTabs ${tabs.map { it.title }}")
        // Replaces the whole tab list rather than merging.
        tabsState.value = tabs
    }

    override fun navigateToRoute(route: Route) {
        println("KMPNavigation 🚀: navigateToRoute ${route.route}")
        dispatch( ToRoute(route))
    }

    override fun onCleared() {
    }
}
