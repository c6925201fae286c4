/*
 * Exposes the listener registry's list and lookup under other names, keeping no state itself.
 */
package analytics

import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** The analytics provider registry (ListenerRegistry) under the names the Application and MainActivity use. */
object AnalyticsRegistry {
    /**
     * Read from the registry on each access, not cached here.
     */
    val providers: MutableList<AnalyticsProvider> get() = ListenerRegistry.listeners

    fun resolve(targets: List<ReportProvider>): List<AnalyticsProvider> = ListenerRegistry.listenersFor(targets)
}
