/*
 * Process-wide push analytics state: a set of message ids and a fixed list of two report
 * providers.
 */
package pushanalytics

import app.analytics2.ReportProvider
import java.util.Collections

/** Push analytics state: the message ids already tracked, and where accepted pushes are sent. */
object PushAnalytics {
    /**
     * Each single call is locked, but iterating the set needs a lock on the set itself.
     */
    @JvmField
    val handledMessageIds: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    @JvmField
    val targetProviders: List<ReportProvider> = listOf(ReportProvider.FIREBASE, ReportProvider.SEGMENT)
}
