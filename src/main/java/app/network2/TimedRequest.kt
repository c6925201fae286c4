/*
 * perform and start both recompute mappedArgument, then stop while an earlier job exists and M0
 * reports false on it; otherwise perform runs a kind-1 SuspendTask and start stores a new job
 * created in the given scope.
 */
package app.network2

import androidx.lifecycle.s_2
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tt.M0

/**
 * Runs a suspending block, optionally waiting before and after it.
 * The argument may be replaced by the result of [argumentMapper].
 */
abstract class TimedRequest(
    val delayBefore: Long? = null,
    val delayAfter: Long? = null,
    val argumentMapper: ((Any?) -> Any?)? = null,
    val block: suspend (Any?) -> Any?
) {
    var job: tt.g1_2? = null

    var mappedArgument: Any? = null

    open suspend fun perform(argument: Any?): Any? {
        val task = SuspendTask(this, argument, 1)
        val mapper = argumentMapper
        // Overwritten on every call, with null when there is no mapper, even if the call then
        // returns early.
        mappedArgument = if (mapper != null) mapper(argument) else null
        val current = job
        if (current != null && !current.M0()) {
            return Result.Empty
        }
        return task(argument)
    }

    open fun start(scope: CoroutineScope, argument: Any?) {
        val lifecycleScope = scope as s_2
        // start needs a Pair argument even without a mapper, and the mapper gets the whole pair.
        val pair = argument as Pair<*, *>
        val mapper = argumentMapper
        mappedArgument = if (mapper != null) mapper(argument) else null
        val current = job
        if (current != null && !current.M0()) {
            return
        }
        job = tt.d0_2.v(tt.d0_2.C(lifecycleScope, null, null, t6.e_2(this, pair, null, 4), 3))
    }

    companion object {
        @JvmStatic
        suspend fun execute(request: TimedRequest, argument: Any?): Any? {
            val delayAfter = request.delayAfter
            val delayBefore = request.delayBefore
            if (delayBefore != null) {
                delay(delayBefore)
            }
            val mapped = request.mappedArgument
            // A null mapped argument falls back to the raw one; a block result that is not a
            // Result throws here.
            val result = request.block(mapped ?: argument) as Result<*>
            if (delayAfter != null) {
                delay(delayAfter)
            }
            return result
        }
    }
}
