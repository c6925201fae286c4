/*
 * Gives the chat session and the chat controller the names and accessors their callers use, and
 * wraps the app navigator for the web's requests. Each read of ChatController.navigator makes a
 * new WebNavigator over the controller's client, so the wrapper holds no state of its own. Routes
 * live in AppNavigator, and the location lives in the shared routeArguments.
 */
package app.chat5

import app.auth.flow.LogoutManager
import app.main.NativeRoute
import navigation.AppNavigator
import routing.routeArguments
import settings.SettingsStore

/** The chat session as MultiCollector kind 16 names it: it signs the user out on an unauthorized signal. */
typealias SessionCoordinator = ChatSession

/** The chat controller as MultiCollector kind 17 names it: it opens the native targets the web asks for. */
typealias WebNavCoordinator = ChatController

/** Signs the user out ([LogoutManager.logoutOnce]), tagged with where it was asked for. */
suspend fun LogoutManager.signOut(forceCrossBrowserRefresh: Boolean, source: String?) = logoutOnce(forceCrossBrowserRefresh, source)

/** The controller's navigator (its AppNavigator) in the form kind 17 calls it. */
val ChatController.navigator: WebNavigator get() = WebNavigator(client)

/** The controller's preference store. */
val ChatController.storage: SettingsStore get() = mapper

/** Opens native routes for the web's targets through the app's navigator. */
class WebNavigator(private val navigator: AppNavigator) {
    /**
     * Hands the route straight to the navigator and returns its result.
     */
    fun navigate(route: NativeRoute) = navigator.navigateToRoute(route)

    /** Presents the route at [path] with [argument]. */
    fun openPath(path: String, argument: String) = navigator.presentSheet(path, argument)

    /** The current route's path. */
    fun currentRoute(): String? = navigator.getCurrentRoutePath()

    /** Where the deposit screen opened from, handed to it as its "location" argument. */
    fun setLocation(location: String) {
        // Merges rather than replaces: a null map starts empty, other keys stay, and only location
        // changes; {tab=2} becomes {tab=2, location=home}.
        routeArguments.value = (routeArguments.value ?: emptyMap()) + ("location" to location)
    }
}

/** The events the session's store (the HTTP client's bus) carries, as CollectJob case 2 collects them. */
val app.network.EventBus.state get() = events

/** The targets the controller's store (the WebView clients' native targets) holds, as CollectJob case 3 collects them. */
val ChatController.store get() = appconfig.NativeTargetNavigator

/**
 * Exposes the navigator's targets unchanged.
 */
val appconfig.NativeTargetNavigator.state get() = targets
