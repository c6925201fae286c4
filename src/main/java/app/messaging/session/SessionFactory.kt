/*
 * Takes the application context once and passes it to a new session store and a session manager
 * for this device.
 */
package app.messaging.session

import android.content.Context
import session.SessionDevice

class SessionFactory(context: Context) {

    val appContext: Context = context.applicationContext
    val sessionStore: SessionStore = SessionStore(appContext)
    val sessionManager: SessionManager = SessionManager(appContext, SessionDevice.get(appContext))
}
