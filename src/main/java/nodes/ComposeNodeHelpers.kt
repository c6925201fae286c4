package nodes

import analytics.AnalyticsProvider
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** The analytics listener lookup (ListenerRegistry) under the made-up name Java callers use. */
object ComposeNodeHelpers {
    /** The listeners registered for [provider], for Java loops. */
    @JvmStatic
    fun reportersFor(provider: ReportProvider): Iterator<AnalyticsProvider> = ListenerRegistry.listenersFor(provider).iterator()
}
