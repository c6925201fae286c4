/*
 * Maps a URL to a bridge event through one NativeUrlRouter check each, for my bets, casino and
 * virtuals. When the router matches nothing, the result is null.
 */
package webclient

import app.events.NativeUrlRouter
import app.events.SendEventToApp

/** Site sections opened natively when their remote flags are on (NativeUrlRouter), as bridge events. */
object VerticalRoutes {
    fun resolveRoute(url: String): SendEventToApp? = NativeUrlRouter.routeMyBets(url)?.toSendEventToApp()

    fun resolveAltRoute(url: String): SendEventToApp? = NativeUrlRouter.routeCasino(url)?.toSendEventToApp()

    fun resolveFallbackRoute(url: String): SendEventToApp? = NativeUrlRouter.routeVirtuals(url)?.toSendEventToApp()
}
