// Stand-in for the Firebase Analytics SDK (firebase-analytics), which no registry serves here:
// `Firebase.analytics` (AppInitAction hands it to the app's Firebase analytics listener), and
// logEvent, which keeps the events logged in memory so a test can read them back.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    class LoggedEvent(val name: String, val params: Bundle?)

    private val logged = ArrayList<LoggedEvent>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(logged) { logged.add(LoggedEvent(name, params)) }
    }

    /** Events logged so far, oldest first. */
    val events: List<LoggedEvent>
        get() = synchronized(logged) { logged.toList() }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

/**
 * Needs no initialised FirebaseApp here, unlike the real accessor, which throws without the
 * default app.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
