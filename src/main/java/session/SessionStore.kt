/*
 * Each read of state fetches UserSession.user anew, with no copy kept here.
 */
package session

import app.session.UserSession

/** The signed-in user's session as the post-login steps watch it (app.session.UserSession). */
object SessionStore {
    val state get() = UserSession.user
}
