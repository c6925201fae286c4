// Written from the calls of app.chat.ui4 HeaderLambda and SectionLambda: the session state of package session under this package's name.
package sessions

/** A chat session's state (session.SessionState: its [timestamp]) under the name the section views take. */
interface SessionState : session.SessionState
