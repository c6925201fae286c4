/*
 * Routes Android Handler messages to one of two owners fixed at construction. For a broadcast
 * dispatcher, a message with what 1 drains the dispatcher's pending queue under its lock and then
 * calls onReceive on each enabled receiver entry outside the lock, repeating until the queue is
 * found empty. For a service client, a message whose what matches the client's reply id delivers
 * either the reply Bundle or null, then unbinds the client from its context. Any Throwable on the
 * client path goes to CrashGuard instead of propagating.
 */
package app.broadcast

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import app.bridge.misc.TypeDispatcher
import app.fensatix.CrashGuard

import platform.ServiceClient

/**
 * Handler that either flushes the pending broadcasts of a [BroadcastDispatcher] (kind 0)
 * or delivers a reply message to a [ServiceClient] (kind 1).
 */
class DispatchHandler : Handler {
    /**
     * Chosen by the constructor and read on every message to pick the branch in handleMessage;
     * owner is cast to the matching type on that basis.
     */
    val kind: Int
    val owner: Any

    constructor(dispatcher: BroadcastDispatcher, looper: Looper) : super(looper) {
        kind = 0
        owner = dispatcher
    }

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * creates it.
     */
    constructor(client: ServiceClient) : super() {
        kind = 1
        owner = client
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                if (msg.what != 1) {
                    return super.handleMessage(msg)
                }

                val owner = owner as BroadcastDispatcher

                while (true) {
                    val toDispatch: Array<TypeDispatcher>

                    // The lock is held only to copy and clear the queue, so receivers run without
                    // it and broadcasts queued meanwhile are handled by the next pass of the loop.
                    synchronized(owner.lock) {
                        val size = owner.pending.size
                        // This returns from handleMessage itself, which is the only way the loop
                        // ends.
                        if (size <= 0) return
                        toDispatch = owner.pending.toTypedArray()
                        owner.pending.clear()
                    }

                    for (typeDispatcher in toDispatch) {
                        for (i in (typeDispatcher.extra as ArrayList<*>).indices) {
                            val entry = (typeDispatcher.extra as ArrayList<*>)[i] as ReceiverEntry
                            if (!entry.disabled) {
                                entry.receiver.onReceive(
                                    owner.context,
                                    typeDispatcher.target as Intent,
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                if (CrashGuard.isReported(this)) return

                try {
                    val owner = owner as ServiceClient
                    if (msg.what != owner.replyMessageId) return

                    val data = msg.data
                    // Only the presence of the error key matters: whatever its value, the client
                    // receives null instead of the data.
                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        owner.deliverResult(null)
                    } else {
                        owner.deliverResult(data)
                    }

                    // The unbind runs after delivery; unbindService throws
                    // IllegalArgumentException for a connection that is not bound, and that case
                    // is ignored so a repeated reply does not reach CrashGuard.
                    try {
                        owner.context.unbindService(owner)
                    } catch (e: IllegalArgumentException) {
                    }

                } catch (t: Throwable) {
                    CrashGuard.report(this, t)
                }
            }
        }
    }
}
