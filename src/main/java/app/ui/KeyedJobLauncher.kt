package app.ui

import jobs.KeyedTaskBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import registry.JobRegistry
import work.KeyedTask

/**
 * Starts the work for a key at most once at a time and awaits its result.
 */
class KeyedJobLauncher(
    private val owner: JobRegistry,
    private val value: Any?,
    private val tracker: KeyedTask,
) {
    /**
     * Reuses the running job for [value], or starts a new one when none exists or it was cancelled.
     */
    suspend fun launchKeyed(scope: CoroutineScope): Any? {
        // Reading and storing the job under the lock means two callers for one key never start two
        // jobs.
        val job = owner.mutex.withLock {
            var existing = owner.jobs[value]
            // A cancelled job is replaced so a new caller does not await a result that will never
            // come.
            if ((existing == null) || existing.isCancelled) {
                existing = scope.async(block = KeyedTaskBlock(1, null, tracker))
                owner.jobs[value] = existing
            }
            existing
        }
        // Awaiting happens outside the lock so other keys are not blocked while this job runs.
        return job.await()
    }
}
