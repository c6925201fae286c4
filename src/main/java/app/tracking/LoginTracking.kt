/*
 * A process-wide flag, on at start, that any caller can observe through active or change.
 */
package app.tracking

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether login-screen tracking is on; the native registration flow switches it off. */
object LoginTracking {
    val active = MutableStateFlow(true)

    fun setActive(value: Boolean) {
        active.value = value
    }
}
