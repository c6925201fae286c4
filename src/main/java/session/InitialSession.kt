// Written from app.flow2.NavigatorDelegate (issue 18): the session value before any update of SessionState.updates.
package session

/** No session update yet. */
object InitialSession
