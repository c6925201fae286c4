/*
 * Sends the casino-lobby-opened event, tagged with its source and affiliate flag, to every
 * registered Firebase and Segment provider.
 */
package app.analytics.events

import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** Analytics events of the native casino. */
object CasinoAnalytics {
    /** The casino lobby was opened natively; [isAffiliate] tells whether the user came through an affiliate. */
    fun trackOpened(isAffiliate: Boolean) {
        for (provider in ListenerRegistry.listenersFor(listOf(ReportProvider.FIREBASE, ReportProvider.SEGMENT))) {
            // A provider's failure is printed and the loop goes on, so one failing backend does
            // not stop the others.
            try {
                provider.trackEvent("casino_lobby_opened", mapOf("source" to "webview", "is_affiliate" to isAffiliate.toString()))
            } catch (e: Exception) {
                println("Error reporting event: ${e.message}")
            }
        }
    }
}
