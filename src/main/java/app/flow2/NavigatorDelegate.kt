/*
 * A view model that hands every navigation call to the wrapped AppNavigator and, once built, keeps
 * collecting the session's updates. Construction calls the navigator's events(), shares the
 * updates eagerly as a StateFlow starting from InitialSession, and launches CollectJob case 0 in
 * the scope that ScopeFactory gives for this view model's context.
 */
package app.flow2

import base.BaseViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.AppNavigator
import navigation.Route
import scopes.ScopeFactory
import session.InitialSession
import session.SessionState

class NavigatorDelegate(
    val delegate: AppNavigator,
    val sessionState: SessionState
): BaseViewModel(), AppNavigator by delegate {

    init {
        delegate.events()
        val updates = sessionState.updates
        updates.stateIn(ScopeFactory.scopeOf(this.scopeContext), SharingStarted.Eagerly, InitialSession)
        // CollectJob case 0 casts its receiver to NavigatorDelegate and collects
        // sessionState.updates into a MultiCollector with 14, so this instance must be the
        // receiver.
        ScopeFactory.scopeOf(this.scopeContext).launch {
            CollectJob(this@NavigatorDelegate, 0).invoke(this)
        }
    }

    /**
     * Each override passes its arguments unchanged to the delegate and returns its result as is.
     */
    override fun routeState(): StateFlow<*> {
        return delegate.routeState()
    }

    override fun open(sessionId: String?) {
        delegate.open(sessionId)
    }

    override fun stackState(): StateFlow<*> {
        return delegate.stackState()
    }

    override fun navigateBack() {
        delegate.navigateBack()
    }

    override fun navigateUp() {
        delegate.navigateUp()
    }

    override fun navigate(route: Route) {
        delegate.navigate(route)
    }

    override fun navigateWithArgument(routePath: String, argument: String) {
        delegate.navigateWithArgument(routePath, argument)
    }

    override fun currentRoute(): Route {
        return delegate.currentRoute()
    }

    override fun popUpTo(destination: Route) {
        delegate.popUpTo(destination)
    }

    override fun setHost(host: String) {
        delegate.setHost(host)
    }

    override fun currentPath(): String {
        return delegate.currentPath()
    }

    override fun events(): SharedFlow<*> {
        return delegate.events()
    }

    override fun reset() {
        delegate.reset()
    }

    override fun setRoutes(list: List<*>?) {
        delegate.setRoutes(list)
    }
}
