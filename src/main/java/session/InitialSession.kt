// Written from app.flow2.NavigatorDelegate: the session value before any update of SessionState.updates.
package session

/** No session update yet. */
object InitialSession
