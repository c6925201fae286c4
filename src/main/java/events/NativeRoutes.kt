/*
 * Thin layer over NativeUrlRouter for section WebViews. The tab functions pass the URL straight
 * through, the casino and virtuals routes become bridge events, and each function returns null
 * when the router declines the URL.
 */
package events

import app.events.NativeUrlRouter
import app.events.SendEventToApp

/** Site URLs a section WebView opens natively when their remote flags are on (NativeUrlRouter). */
object NativeRoutes {
    /** The my-bets part of a my-bets URL when native my bets is on, else null. */
    fun normalize(url: String): String? {
        // The routing result is used only as a gate. After it, the first match of the MY_BETS_URL
        // regex is returned, or null when nothing in the URL matches.
        if (NativeUrlRouter.routeMyBets(url) == null) return null
        return NativeUrlRouter.MY_BETS_URL.find(url)?.value
    }

    fun extractTab(url: String): String? = NativeUrlRouter.extractTab(url)

    fun extractSubTab(url: String): String? = NativeUrlRouter.extractSubTab(url)

    /** The casino lobby as a bridge event when native casino is on. */
    fun s2s(url: String): SendEventToApp? = NativeUrlRouter.routeCasino(url)?.toSendEventToApp()

    /** The virtuals section as a bridge event when native virtuals is on. */
    fun fallbackAppEvent(url: String): SendEventToApp? = NativeUrlRouter.routeVirtuals(url)?.toSendEventToApp()
}
