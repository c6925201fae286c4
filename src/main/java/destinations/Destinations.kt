/*
 * Gives navigation its start Route, an anonymous object whose route string is fixed.
 */
package destinations

import navigation.Route

/** The app's top-level destinations. */
object Destinations {
    /** The home screen: the WebView of the first home tab. */
    val start: Route = object : Route {
        override val route: String = "home"
    }
}
