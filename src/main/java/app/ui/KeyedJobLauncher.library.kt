// Moved unchanged from KeyedJobLauncher.kt: launchCitationJob, material3 SearchBar's predictive-back block (private in
// SearchBar.android.kt) run under foundation's MutatorMutex (z.l1_2 with MutatePriority z.i1_2), whose body is
// CitationChoiceSyncJob.runProgress. left-out.txt lists this file.
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import z.b

/**
 * Holds one suspending function and no state.
 */
private class KeyedJobLauncherSearchBarBack {
    /**
     * Runs the progress tracking of [CitationChoiceSyncJob] under [mutex] with default priority.
     */
    suspend fun launchCitationJob(
        flow: Flow<*>,
        mutex: z.l1_2,
        progressBar: g1.z1_2,
        label: x.b_2,
        onDone: (Boolean) -> Unit,
        scope: CoroutineScope,
        conversationRef: g1.y0_2,
        entries: g1.y0_2,
    ) {
        // A new CitationChoiceSyncJob is built from every argument except mutex on each call and
        // run inside the block given to mutex.b with z.i1_2.Default; launchCitationJob returns
        // only after that call returns.
        mutex.b(z.i1_2.Default) {
            CitationChoiceSyncJob(progressBar, flow, label, onDone, scope, conversationRef, entries).runProgress()
        }
    }

}
