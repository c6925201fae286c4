/*
 * Gives a screen's controller a session manager, its coroutine context, and calls to clear state
 * or navigate.
 */
package app.navigation3

import kotlin.coroutines.CoroutineContext
import navigation.Route

/** A screen's controller as MultiCollector kind 6 drives it from its sync state. */
interface ScreenController {
    val sessionManager: Any
    val owner: CoroutineContext
    fun clearState()
    fun navigate(route: Route)
}
