/*
 * Keeps a bounded FIFO of analytics events on a ConcurrentLinkedQueue: enqueue appends and trims
 * from the head, and drain empties it.
 */
package app.events

import app.analytics.AnalyticsEvent
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The analytics events sent so far, in order, kept until someone drains them (for example a
 * provider registered after they were reported). At most [CAPACITY] are kept; the oldest go first.
 */
object EventQueue {
    const val CAPACITY = 100

    private val events = ConcurrentLinkedQueue<AnalyticsEvent>()

    fun enqueue(event: AnalyticsEvent) {
        events.add(event)
        // Trimming follows the add, so the 101st event evicts the first.
        while (events.size > CAPACITY) events.poll()
    }

    /** The queued events, oldest first; the queue is empty afterwards. */
    fun drain(): List<AnalyticsEvent> {
        val out = ArrayList<AnalyticsEvent>()
        // poll returns null only on an empty queue, which ends the loop.
        while (true) out.add(events.poll() ?: break)
        return out
    }
}
