/*
 * Gives one process-wide scope for background work: each run launches on it, and SupervisorJob
 * keeps one failing task from cancelling the others.
 */
package background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Work that outlives the screen that starts it: run on the app's background scope. */
object BackgroundTasks {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun run(block: suspend () -> Unit): Job = scope.launch { block() }
}
