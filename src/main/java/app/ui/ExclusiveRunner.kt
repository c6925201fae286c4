/*
 * Runs lookup requests one at a time under a mutex. runExclusive publishes a SessionKey, holding
 * the request and its suspended continuation, in pending and returns only when that continuation
 * is resumed.
 */
package app.ui

import androidx.compose.runtime.d_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import runtime.StateHolder

public class ExclusiveRunner {
    @JvmField
    public val mutex: Mutex = Mutex()

    @JvmField
    public val pending: StateHolder =
        d_2.i(null)

    // Handles one request at a time: publishes it and suspends until its continuation is resumed.
    public suspend fun runExclusive(
        request: LookupKey
    ): Any? {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    pending.value = SessionKey(request, continuation)
                }
            } finally {
                // Runs on resume and on cancellation alike, so pending is cleared before the mutex
                // is released.
                pending.value = null
            }
        }
    }

    public companion object {
        @JvmStatic
        public suspend fun runShort(
            runner: ExclusiveRunner,
            key: String
        ): Any? {
            return runner.runExclusive(
                LookupKey(key, DisplayDuration.Short)
            )
        }
    }
}
