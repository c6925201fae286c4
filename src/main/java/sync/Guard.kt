// Written from app.chat.ui2.DispatchTask kind 16's call (guard.release() before the worker's counter is updated):
// only that member.
package sync

/**
 * As a fun interface, it lets Kotlin callers pass a lambda as the release action.
 */
fun interface Guard {
    fun release()
}
