// The link app/main/Route's kind 1 keeps to its host (HostLink(route, host), read by Route.isEnabled), written from those calls; enabled until set otherwise (a guess).
package link

import app.main.Route
import host.CallbackHost

/**
 * Route and host are fixed at construction; only enabled can change, and any holder of the
 * instance may set it.
 */
class HostLink(val route: Route, val host: CallbackHost) {
    var enabled: Boolean = true
}
