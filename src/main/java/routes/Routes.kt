package routes

import app.core.NativeLoginRoute
import navigation.Route

/** The native screens' routes under the names the route registrars use. */
object Routes {
    /** The native login screen (app.core.NativeLoginRoute). */
    val LOGIN: Route = NativeLoginRoute
}
