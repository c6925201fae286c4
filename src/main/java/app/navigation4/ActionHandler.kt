/*
 * Turns a path into a native screen route: openWebUrl forwards any non-null URL to navigate.
 */
package app.navigation4

import navigation.AppNavigator
import navigation.LruCounter

/** Opens an in-app (native) screen by its path, e.g. "registration" or "/deposit". */
interface ActionHandler {
    fun navigate(path: String)

    /** Opens the in-app screen [url] names (nothing for null). */
    fun openWebUrl(url: String?) {
        if (url != null) navigate(url)
    }
}

/** Opens the native screen [path] names on [navigator], as a route without argument. */
class NativeScreenHandler(private val navigator: AppNavigator) : ActionHandler {
    override fun navigate(path: String) {
        // Only outer slashes go, so "/deposit" and "deposit/" both become the route "deposit";
        // inner slashes stay.
        navigator.navigateToRoute(LruCounter(path.trim('/'), ""))
    }
}
