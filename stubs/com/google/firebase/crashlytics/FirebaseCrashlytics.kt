// Stand-in for the Firebase Crashlytics SDK (firebase-crashlytics), which no registry serves
// here: records the log lines and non-fatal exceptions the app reports, in memory, in order, so a
// test can read them back (logs, recordedExceptions). Written from the app's callers
// (SuperSportsBetApp, HmsNotificationsService, DispatchLambda, ServiceFactory).
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val logLines = ArrayList<String>()
    private val exceptions = ArrayList<Throwable>()

    fun log(message: String) {
        synchronized(this) { logLines.add(message) }
    }

    fun recordException(throwable: Throwable) {
        synchronized(this) { exceptions.add(throwable) }
    }

    /** Log lines recorded so far, oldest first. */
    val logs: List<String>
        get() = synchronized(this) { logLines.toList() }

    /** Exceptions recorded so far, oldest first. */
    val recordedExceptions: List<Throwable>
        get() = synchronized(this) { exceptions.toList() }

    /** Forgets everything recorded. */
    fun clear() {
        synchronized(this) {
            logLines.clear()
            exceptions.clear()
        }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Works here without an initialised FirebaseApp, unlike the real getInstance, which throws
         * IllegalStateException when the default app is missing.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
