/*
 * Runs a one-argument suspend call chosen by an integer kind fixed at construction. For kind 28 it
 * builds a SuspendWorker with variant 10, no completion and the two held values, and returns
 * whatever that worker yields for the argument.
 */
package transport

import app.attachment3.SuspendWorker
import kotlin.coroutines.Continuation

/**
 * transport.TransportContext: the minifier's merge of several of the app's suspend lambdas, picked by
 * kind. Written: kind 28, one file asset's local file for the attachment repository (SuspendWorker
 * variant 10 over the same two values), which SuspendWorker variant 9 runs for each asset at once.
 * Kind 24 (SuspendWorker variant 7 runs it on a dispatcher) has no caller that says what it does.
 */
class TransportContext(
    private val a: Any?,
    private val b: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Any kind other than 28 throws IllegalStateException on every call.
     */
    override suspend fun invoke(p: Any?): Any? = when (kind) {
        // b is passed before a, the reverse of construction order.
        28 -> SuspendWorker(10, null, b, a).invoke(p)
        else -> throw IllegalStateException("transport.TransportContext kind $kind is not written yet")
    }
}
