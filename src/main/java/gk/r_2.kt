// gk.r_2 is a merged suspend lambda class that no file holds; its kind 22 is SuspendTask's follow-up
// block (app/network2/SuspendTask.kt, run in coroutineScope), written from that caller: it runs the
// request's timed block (TimedRequest.execute) on the argument, as SuspendTask kind 0 does.
package gk

import app.network2.TimedRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new suspend block; nothing runs until it is invoked in a CoroutineScope, and
 * then it returns TimedRequest.execute's result for request and argument.
 */
fun r_2(request: TimedRequest, argument: Any?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    TimedRequest.execute(request, argument)
}
