/*
 * Exposes an AppNavigator as a view model by forwarding each navigation call to the wrapped
 * navigator, and sets up shared state when it is built. The init block caches four flows in the
 * view model's scope: the state source's stream, a mapped pending state, the lazily built store's
 * state and an extra state. It then starts a coroutine. Order matters here, because lazyState is
 * declared before init, and init reads lazyState's value during construction.
 */
package app.navigation3

import androidx.work.f_2
import app.auth.flow.AuthFlow
import app.base.BaseViewModel
import app.callbacks2.BannerContract
import app.coroutines.Scopes
import app.factory.StoreInitializer
import app.flow.EventStream
import app.flow.Flows
import app.flow.SharePolicies
import app.flow.StateStream
import app.lazy.LazyMode
import navigation.AppNavigator
import navigation.Route
import app.session.AppSession
import app.tasks.Launcher
import app.util.Lazies
import app.webview.StateSource

class NavigatorWrapper(
    val navigator: AppNavigator,
    session: AppSession,
    stateSource: StateSource,
    val authFlow: AuthFlow,
    val bannerContract: BannerContract
) : BaseViewModel(), AppNavigator by navigator {
    /**
     * SYNCHRONIZED builds the store once, on the first read of value. Because init reads it, the
     * store is created while this object is being constructed.
     */
    val lazyState = Lazies.create(LazyMode.SYNCHRONIZED, StoreInitializer(this, 11))

    init {
        val pendingState = Flows.newState(null)
        val extraState = Flows.newState(null)
        // Seeds the cache with the stream's current value, so readers get a value before any new
        // emission.
        Flows.cacheIn(stateSource.stream(), Scopes.scopeOf(this.scopeContext), SharePolicies.of(2), stateSource.stream().value)
        val mappedState = FlowMapper(pendingState, 0)
        val mappedPolicy = SharePolicies.of(2)
        // Any value other than null in the pending state fails before the initial value is taken.
        if (pendingState.value != null) {
            throw ClassCastException()
        }
        Flows.cacheIn(mappedState, Scopes.scopeOf(this.scopeContext), mappedPolicy, 0.0f)
        // state() is called twice here, once for the flow to cache and once for its current value
        // as the seed.
        Flows.cacheIn(this.lazyState.value.state(), Scopes.scopeOf(this.scopeContext), SharePolicies.of(2), this.lazyState.value.state().value)
        Flows.cacheIn(extraState, Scopes.scopeOf(this.scopeContext), SharePolicies.of(2), null)
        Launcher.start(Scopes.scopeOf(this.scopeContext), null, null, f_2(this, null, 11), 3)
    }

    /**
     * Each override below forwards its arguments unchanged to navigator. Route, stack and event
     * state therefore stay with the wrapped instance.
     */
    override fun routeFlow(): StateStream {
        return this.navigator.routeFlow()
    }

    override fun selectCity(city: String) {
        this.navigator.selectCity(city)
    }

    override fun stackFlow(): StateStream {
        return this.navigator.stackFlow()
    }

    override fun navigateUp() {
        this.navigator.navigateUp()
    }

    override fun popBackStack() {
        this.navigator.popBackStack()
    }

    override fun navigate(route: Route) {
        this.navigator.navigate(route)
    }

    override fun navigateWithArgument(routePath: String, argument: String) {
        this.navigator.navigateWithArgument(routePath, argument)
    }

    override fun currentRoute(): Route {
        return this.navigator.currentRoute()
    }

    override fun popUpTo(destination: Route) {
        this.navigator.popUpTo(destination)
    }

    override fun openHost(host: String) {
        this.navigator.openHost(host)
    }

    override fun currentPath(): String {
        return this.navigator.currentPath()
    }

    override fun events(): EventStream {
        return this.navigator.events()
    }

    override fun reset() {
        this.navigator.reset()
    }

    override fun submitQrParts(qrParts: List<*>) {
        this.navigator.submitQrParts(qrParts)
    }
}
