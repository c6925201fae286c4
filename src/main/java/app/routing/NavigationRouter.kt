/*
 * Acts as both the app navigator and the action handler by forwarding each call to one of two
 * delegates, and derives a section code from web bridge state. Construction resolves the bridge
 * state at once and builds a distinct section flow through FlowOperator. It shares that flow in
 * the lifecycle scope, seeded from the current path, and launches two RouteWatcher coroutines.
 * Companion helpers match paths against protected prefixes and section types.
 */
package app.routing

import app.auth.flow.Continuation
import app.components.BaseComponent
import app.home.CookieManagerWrapper
import app.lifecycle.lifecycleScope
import app.webview.SectionType
import app.navigation.ServiceResolver
import app.navigation4.ActionHandler
import app.sections.matches
import app.web.WebBridgeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.AppNavigator
import navigation.Route

class NavigationRouter(
    val delegate: AppNavigator,
    val fallbackDelegate: ActionHandler,
    cookieManager: CookieManagerWrapper,
    authContinuation: Continuation
) : BaseComponent(), AppNavigator by delegate, ActionHandler by fallbackDelegate {

    /**
     * Synchronized lazy resolution, but the init block reads value, so the resolver runs during
     * construction and its result must be a WebBridgeState or the cast throws.
     */
    val stateHolder: Lazy<WebBridgeState> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceResolver(this, 1)() as WebBridgeState }
    val selectedRoute = MutableStateFlow<Int?>(null)
    val loading = MutableStateFlow(false)

    init {
        val stateFlow = stateHolder.value.currentFlow()
        val sectionFlow = FlowOperator(stateFlow, this).distinctUntilChanged()
        val started = SharingStarted.WhileSubscribed()
        // Reads the path synchronously so the shared state starts with a section before the source
        // emits; a null path seeds null.
        val path = stateHolder.value.currentFlow().value.first
        val initialSection = if (path != null) resolveSection(path) else null
        sectionFlow.stateIn(lifecycleScope(lifecycle), started, initialSection)
        // Each watcher collects in its own coroutine, so kinds 0 and 1 run side by side within the
        // lifecycle scope.
        lifecycleScope(lifecycle).launch { RouteWatcher(this@NavigationRouter, 0)(this) }
        lifecycleScope(lifecycle).launch { RouteWatcher(this@NavigationRouter, 1)(this) }
    }

    companion object {
        @JvmStatic
        fun matchesProtectedPath(
            path: String,
            paths: Set<String>
        ): Boolean {
            // Prefixes compare case-insensitively; even with an empty set, "/Account/settings"
            // returns true through the fixed "/account" check.
            if (paths.any { prefix -> path.startsWith(prefix, true) }) return true
            // Paths matched in addition to the given prefixes
            return path.startsWith("/casino/game-launch/", ignoreCase = true) ||
                path.startsWith("/my-accounts", ignoreCase = true) ||
                path.startsWith("/account", ignoreCase = true)
        }

        @JvmStatic
        fun resolveSection(path: String): Int? {
            // Takes the first non-UNKNOWN entry in declaration order, so entry order decides which
            // section wins when several match; no match yields null.
            val match = SectionType.entries.firstOrNull { s ->
                s != SectionType.UNKNOWN && SectionType.matches(path, s)
            }
            return match?.let { m ->
                // MY_BETS maps to the sports section code
                if (m == SectionType.MY_BETS) SectionType.SPORTS.code else m.code
            }
        }
    }

    /**
     * Every navigator override forwards its arguments unchanged to delegate; only openWebUrl goes
     * to fallbackDelegate.
     */
    override fun stateFlow(): StateFlow<*> {
        return delegate.stateFlow()
    }

    override fun navigateBack(route: String?) {
        delegate.navigateBack(route)
    }

    override fun navigateUp() {
        delegate.navigateUp()
    }

    override fun currentRoute(): Route {
        return delegate.currentRoute()
    }

    override fun popBackStack() {
        delegate.popBackStack()
    }

    override fun navigateToRoute(route: Route) {
        delegate.navigateToRoute(route)
    }

    override fun openWebUrl(url: String?) {
        fallbackDelegate.openWebUrl(url)
    }

    override fun navigateWithArgument(routePath: String, argument: String) {
        delegate.navigateWithArgument(routePath, argument)
    }

    override fun currentRouteFlow(): StateFlow<Route?> {
        return delegate.currentRouteFlow()
    }

    override fun navigateToDestination(destination: Route) {
        delegate.navigateToDestination(destination)
    }

    override fun openHost(host: String) {
        delegate.openHost(host)
    }

    override fun currentRouteName(): String? {
        return delegate.currentRouteName()
    }

    override fun previousRouteFlow(): SharedFlow<Route?> {
        return delegate.previousRouteFlow()
    }

    override fun closeScreen() {
        delegate.closeScreen()
    }

    /**
     * Passes the list through as is, including null.
     */
    override fun setTabs(list: List<Any?>?) {
        delegate.setTabs(list)
    }
}
