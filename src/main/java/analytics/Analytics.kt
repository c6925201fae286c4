/*
 * Fans one event out to the listeners matching the requested providers, isolating each listener's
 * failure.
 */
package analytics

import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** Sends events to the registered providers, under the name the push helper uses. */
object Analytics {
    /** Sends [name] to each provider of [providers]; a failing provider does not stop the others. */
    fun reportEvent(name: String, params: Map<String, Any?>, vararg providers: ReportProvider) {
        for (provider in ListenerRegistry.listenersFor(providers.toList())) {
            try {
                // Each listener gets its own copy of params, so changes one listener makes to its
                // map are not seen by the next.
                provider.trackEvent(name, params.toMap())
            } catch (e: Exception) {
                // Only Exception is caught here; an Error from a provider still propagates and
                // stops the loop.
                println("Error reporting event: ${e.message}")
            }
        }
    }
}
