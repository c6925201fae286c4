/*
 * Names the two backends, Firebase as kind 0 and Segment as kind 1, matching EventListener2's
 * kind. The companion functions pass straight through to ListenerRegistry, so the selection and
 * logging rules live there.
 */
package app.analytics2

import analytics.AnalyticsProvider
import logging.LogLevel

/** The analytics backends an event can be sent to; [kind] matches [EventListener2.kind]. */
enum class ReportProvider(val kind: Int) {
    FIREBASE(0), SEGMENT(1);

    companion object {
        /** The registered providers of the given backends (ListenerRegistry.listenersFor). */
        @JvmStatic
        fun reporters(providers: List<ReportProvider>): List<AnalyticsProvider> = ListenerRegistry.listenersFor(providers)

        /** Logs [message] and sends it as a "log" event to the providers of [providers]. */
        @JvmStatic
        fun report(message: String, level: LogLevel, providers: List<ReportProvider>) =
            ListenerRegistry.log(message, level, providers)
    }
}
