// Written from app/flow2/CollectJob.kt case 6's call (HolderActions.process(holder, null) in a coroutine body); the body hands its value back (a guess).
package actions

import app.view.SettingsHolder

/**
 * A stateless singleton: process keeps nothing between calls, so callers need no instance or setup
 * before calling it.
 */
object HolderActions {
    /** Processes [holder]; nothing says what that does, so it hands [value] back. */
    suspend fun process(holder: SettingsHolder, value: Any?): Any? = value
}
