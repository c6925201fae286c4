/*
 * A view model that is also an AppNavigator: every navigation call is passed straight to delegate,
 * and its results are returned unchanged. The title, route and event streams are therefore the
 * delegate's own.
 */
package app.navigation

import app.data.NavigatorDependency
import app.dispatch.BaseViewModel
import app.view.BannerContract
import wt.b1
import wt.o1_2

class DelegatingNavigator2(
    val delegate: AppNavigator,
    dependency: NavigatorDependency,
    val analytics: BannerContract,
    ): BaseViewModel(), AppNavigator by delegate {
    /**
     * ServiceResolver index 0 and LazyDependency index 0 both receive this navigator as their
     * owner.
     */
    init {
        // The lazy dependencies are created but not kept.
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 0))
        lazy(LazyDependency(this, 0))
    }
    /**
     * These explicit overrides replace the ones Kotlin generates for `by delegate` but forward in
     * the same way, so any change in behavior has to be made here.
     */
    override fun titleState(): o1_2 = delegate.titleState()
    override fun routeState(): o1_2 = delegate.routeState()
    override fun navigationEvents(): b1 = delegate.navigationEvents()
    override fun setTitle(title: String) = delegate.setTitle(title)
    override fun navigateUp() = delegate.navigateUp()

    override fun navigateBack() {
        delegate.navigateBack()
    }

    override fun navigate(route: Route) {
        delegate.navigate(route)
    }

    override fun navigateWithArgument(routePath: String, argument: String) {
        delegate.navigateWithArgument(routePath,argument)
    }

    override fun popBackStackTo(destination: Route) {
        delegate.popBackStackTo(destination)
    }

    override fun getHost(): String {
        return delegate.getHost()
    }

    override fun setHost(host: String) {
       delegate.setHost(host)
    }

    override fun currentDestination(): Route? {
        return delegate.currentDestination()
    }

    override fun setBackStack(list: List<Any>) {
        delegate.setBackStack(list)
    }

    override fun clearBackStack() {
        delegate.clearBackStack()
    }
}
