/*
 * Implementers decide where the timestamp and update flow come from, and the interface itself
 * holds no state.
 */
package session

/** A saved chat session as ChoiceMapper's mode 25 reads it: [timestamp] is when it was saved, in epoch milliseconds. */
interface SessionState {
    val timestamp: Long

    /** The session's updates, as app.flow2.NavigatorDelegate collects them. */
    val updates: kotlinx.coroutines.flow.Flow<Any?>
}
