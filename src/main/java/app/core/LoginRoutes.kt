/*
 * Navigation destinations as singleton Route objects. WebViewRoute builds its route on each read
 * from its mutable url, so navigation must set url first and always sees the value set most
 * recently.
 */
package app.core

import navigation.Route

/** The native deposit screen. */
object DepositRoute : Route {
    override val route: String = "deposit"
}

/** The native login screen. */
object NativeLoginRoute : Route {
    override val route: String = "login"
}

/**
 * The in-app web page: one shared destination whose [url] is set before each navigation; the
 * route carries the URL encoded as its argument.
 */
object WebViewRoute : Route {
    var url: String = ""

    override val route: String
        get() = "webview/" + java.net.URLEncoder.encode(url, "UTF-8")
}
