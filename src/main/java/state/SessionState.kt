// The name app/conversation3/ProfileEmitContinuation gives the saved chat session (session.SessionState): a Java-visible interface extending it, since Java can't see a typealias.
package state

/**
 * It adds no members, so any implementation also satisfies session.SessionState.
 */
interface SessionState : session.SessionState
