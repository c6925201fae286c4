// Stand-in for CrashlyticsWorkers of the Firebase Crashlytics SDK (firebase-crashlytics), which
// no registry serves here. The app only reaches three members of its companion under the
// minifier's names a(), b() and c() (ResourceSupplier cases 18-20, which return what they give);
// the callers do not show more, so each describes the thread it is called on.
package com.google.firebase.crashlytics.internal.concurrency

class CrashlyticsWorkers private constructor() {
    companion object {
        fun a(): String = "main thread check on ${Thread.currentThread().name}"
        fun b(): String = "blocking thread check on ${Thread.currentThread().name}"
        fun c(): String = "background thread check on ${Thread.currentThread().name}"
    }
}
