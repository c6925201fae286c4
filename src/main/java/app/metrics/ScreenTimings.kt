/*
 * Shares screen load start times across threads.
 */
package app.metrics

import java.util.concurrent.ConcurrentHashMap

/** When each screen started loading (epoch milliseconds, by screen name), for load-time traces. */
object ScreenTimings {
    /**
     * ConcurrentHashMap lets any thread record or read times; it rejects null keys and values.
     */
    val startTimes: MutableMap<String, Long> = ConcurrentHashMap()
}
