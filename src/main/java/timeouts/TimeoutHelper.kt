// Written from the frames analytics.Analytics{Start,Timeout,Cleanup}Continuation (their saved
// analytics and timeoutMillis); the bodies are plain guesses from the names over Segment's Analytics.
package timeouts

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Settings
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Each method does nothing and gives null when analytics is null. In awaitTimeout, null can mean
 * no analytics, no settings or that the time ran out; a timeoutMillis of zero or less gives null
 * at once.
 */
object TimeoutHelper {
    /** Waits until [analytics] has started (its settings are loaded) and returns them. */
    @JvmStatic
    suspend fun awaitStart(analytics: Analytics?): Settings? = analytics?.settingsAsync()

    /** awaitStart, given up after [timeoutMillis] (null then). */
    @JvmStatic
    suspend fun awaitTimeout(analytics: Analytics?, timeoutMillis: Long): Settings? =
        withTimeoutOrNull(timeoutMillis) { awaitStart(analytics) }

    /** Sends what [analytics] still queues. */
    @JvmStatic
    suspend fun awaitCleanup(analytics: Analytics?) {
        // The safe call skips the flush when analytics is null.
        analytics?.flush()
    }
}
