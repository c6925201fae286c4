/*
 * Suspend function over a TimedRequest and a stored argument: kind 0 runs TimedRequest.execute,
 * other kinds run a block built from both inside coroutineScope; invoke's own input is ignored.
 */
package app.network2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SuspendTask(
    val request: TimedRequest,
    val argument: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return TimedRequest.execute(request, argument)
            else -> {
                // Runs the follow-up block inside its own coroutine scope
                return coroutineScope(gk.r_2(request, argument, null, 22) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
