package reporting

import app.analytics2.EventListener2
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** The registered analytics listeners of [provider]. */
fun reportersFor(provider: ReportProvider): List<EventListener2> =
    ListenerRegistry.listenersFor(provider).filterIsInstance<EventListener2>()
