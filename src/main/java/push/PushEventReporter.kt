/*
 * Reports push events to Optimove and keeps, for each event type, a queue of the message ids whose
 * send threw. report sends on a new coroutine, queues the id if the send fails, and calls onDone
 * either way. flushQueued later resends one type's queue on the caller's own thread. Both reach
 * Optimove only through send.
 */
package push

import android.content.Context
import com.optimove.android.Optimove
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Reports push events (open, dismiss) to Optimove on [dispatcher]. A report that fails is queued
 * per type and sent again by [flushQueued]; [onDone] runs once either way.
 */
object PushEventReporter {
    @JvmStatic
    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val queued = ConcurrentHashMap<PushEventType, ConcurrentLinkedQueue<Int>>()

    @JvmStatic
    fun report(context: Context, type: PushEventType, messageId: Int, onDone: (() -> Unit)?) {
        // A fresh scope per call ties the job to no caller, so report returns before the send
        // happens.
        CoroutineScope(dispatcher).launch {
            try {
                send(type, messageId)
            } catch (e: Exception) {
                queued.getOrPut(type) { ConcurrentLinkedQueue() }.add(messageId)
                logError("Failed to report $type for message $messageId", e)
            } finally {
                onDone?.invoke()
            }
        }
    }

    /** Sends the queued reports of [type]; one that fails again stays queued. */
    @JvmStatic
    fun flushQueued(context: Context, type: PushEventType) {
        val queue = queued[type] ?: return
        repeat(queue.size) {
            // Null means another thread emptied the queue first.
            val messageId = queue.poll() ?: return
            try {
                send(type, messageId)
            } catch (e: Exception) {
                // The failed id goes to the tail and the rethrow ends the flush: with queue 1,2,3
                // and 2 failing, 1 is sent and 3,2 remain.
                queue.add(messageId)
                throw e
            }
        }
    }

    @JvmStatic
    fun logError(message: String, error: Throwable) = Logger.e(message, "PushEventReporter", error)

    private fun send(type: PushEventType, messageId: Int) {
        Optimove.getInstance().reportEvent(type.eventName, mapOf("message_id" to messageId))
    }
}
