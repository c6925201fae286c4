/*
 * Turns a callback-style fetch result into the resumption of a suspended caller. The isActive
 * check skips a second call or a cancelled wait, where resume would otherwise throw.
 */
package app.chat

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes a waiting config fetch with its result; [kind] 0 is the primary source, 1 the secondary. */
class InputSlotFactory(val continuation: CancellableContinuation<Boolean>, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (continuation.isActive) continuation.resume(success)
    }
}
