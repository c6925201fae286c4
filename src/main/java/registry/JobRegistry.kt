// Written from app/ui/KeyedJobLauncher.kt's calls (launchKeyed reads and stores the job of a key under the mutex);
// no file holds it.
package registry

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

/** The running job of each key, and the lock both are read and written under. */
class JobRegistry {
    val mutex = Mutex()
    /**
     * HashMap has no locking of its own, so keep every read and write under mutex; keys may be
     * null.
     */
    val jobs = HashMap<Any?, Deferred<Any?>>()
}
