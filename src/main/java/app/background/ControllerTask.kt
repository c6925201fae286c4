/*
 * Works as a suspend function value: each invocation, in whatever CoroutineScope it is given,
 * calls controller.navigate(HomeRoute) and suspends until that call returns.
 */
package app.background

import app.main.HomeRoute
import app.navigation3.ScreenController
import kotlinx.coroutines.CoroutineScope

/** After a reset (MultiCollector kind 6) the controller's screen starts again from home. */
class ControllerTask(val controller: ScreenController, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.navigate(HomeRoute)
}
