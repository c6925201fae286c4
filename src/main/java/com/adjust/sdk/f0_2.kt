/*
 * Runs one of four actions with the context [b]: a call into AdjustInstance, flushing queued push
 * reports, or writing an ART profile either directly (any unlisted value) or through a fresh
 * executor.
 */
package com.adjust.sdk

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import push.PushEventReporter
import push.PushEventType
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// Runs one of several background tasks, selected by [a].
class f0_2(
    @JvmField val b: Context,
    @JvmField val a: Int
) : Runnable {
    override fun run() {
        when (a) {
            0 -> AdjustInstance.c(b)
            // Flushes every push event type in turn; a failure for one type is logged and the loop
            // goes on with the remaining types.
            1 -> for (type in PushEventType.entries) {
                try {
                    PushEventReporter.flushQueued(b, type)
                } catch (e: Exception) {
                    PushEventReporter.logError("Failed to flush queued $type reports", e)
                }
            }
            // Hands the executor a new f0_2 with a = 3, which falls into the else branch, so the
            // profile write runs off the calling thread.
            2 -> ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(
                f0_2(
                    b,
                    3
                )
            )
            else -> ProfileInstaller.writeProfile(b)
        }
    }
}
