/*
 * Gives callers the analytics listeners tied to one report provider, straight from
 * tracking.Trackers, with nothing added.
 */
package l6

import app.analytics2.EventListener2
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider

/** The merged helper class under the name the post-login clicks use: the analytics listeners of one backend. */
object ComposeNodeHelpers {
    @JvmStatic
    fun providers(provider: ReportProvider): Iterator<EventListener2> = tracking.Trackers.iteratorFor(provider)
}
