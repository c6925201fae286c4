package app.messaging.session

import android.content.Context

/**
 * The chat session store SessionFactory builds beside the SessionManager, on the application
 * context. SessionFactory's callers use none of its members.
 */
class SessionStore(val context: Context)
