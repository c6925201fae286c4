/*
 * Keeps the app's analytics providers and selects them by backend. handlers flattens the list,
 * replacing each DispatchHolder with its own handlers. listenersFor filters that flattened list by
 * kind, and anything that is not an EventListener2 counts as kind 0, Firebase.
 */
package app.analytics2

import analytics.AnalyticsProvider
import app.dispatch2.DispatchHolder
import logging.LogLevel
import logging.Logger

/** Holds the analytics providers registered at start and picks them by backend. */
object ListenerRegistry {
    @JvmField
    val listeners: ArrayList<AnalyticsProvider> = ArrayList()

    /** The registered listeners of the given backends, in registration order. */
    @JvmStatic
    fun listenersFor(providers: List<ReportProvider>): List<AnalyticsProvider> =
        handlers().filter { listener -> providers.any { it.kind == ((listener as? EventListener2)?.kind ?: 0) } }

    /** The registered listeners, the Segment provider (DispatchHolder) standing for its handlers. */
    @JvmStatic
    fun handlers(): List<AnalyticsProvider> = listeners.flatMap { if (it is DispatchHolder) it.handlers else listOf(it) }

    @JvmStatic
    fun listenersFor(provider: ReportProvider): List<AnalyticsProvider> = listenersFor(listOf(provider))

    /** Logs [message] and sends it as a "log" event to the listeners of [providers]. */
    @JvmStatic
    fun log(message: String, level: LogLevel, providers: List<ReportProvider>) {
        // ERROR logs at 6, INFO at 4 and every other level at 3, before any event is sent.
        Logger.log(if (level == LogLevel.ERROR) 6 else if (level == LogLevel.INFO) 4 else 3, message, "ListenerRegistry")
        for (listener in listenersFor(providers)) {
            // Each listener gets the message and the level's name. A listener that throws ends the
            // loop for the ones after it.
            listener.trackEvent("log", mapOf("message" to message, "level" to level.name))
        }
    }
}
