/*
 * Narrows a backend's registered listeners to the EventListener2 ones; listeners of any other type
 * are skipped.
 */
package tracking

import app.analytics2.EventListener2
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** The registered analytics listeners of one backend, as the post-login steps walk them. */
object Trackers {
    @JvmStatic
    fun iteratorFor(target: ReportProvider): Iterator<EventListener2> =
        ListenerRegistry.listenersFor(target).filterIsInstance<EventListener2>().iterator()
}
