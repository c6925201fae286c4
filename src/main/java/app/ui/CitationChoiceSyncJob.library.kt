// Moved unchanged from CitationChoiceSyncJob.kt: runProgress, material3 SearchBar's predictive-back block (private in
// SearchBar.android.kt; KeyedJobLauncher.library.kt holds its caller): the back progress collected into the bar's float state
// (g1.z1_2) and Animatable (x.b_2), reset in the outer scope on cancellation. left-out.txt lists this file.
package app.ui

import callbacks.ProgressCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Holds everything the back-progress run touches. conversationRef, entries and label go both to
 * the collector and to the reset block, so both act on the same state.
 */
private class CitationChoiceSyncJobSearchBarBack(
    private val progressBar: g1.z1_2,
    private val flow: Flow<*>,
    private val label: x.b_2,
    private val onDone: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val conversationRef: g1.y0_2,
    private val entries: g1.y0_2,
) {
    /**
     * Collects the progress events; on cancellation the reset is launched in [scope] instead of finishing.
     */
    suspend fun runProgress() {
        // An indeterminate state is shown first, so the bar has no value until the flow is done.
        try {
            // The first try spans both the call with NaN and the whole collection, so a
            // cancellation during either one launches the reset.
            progressBar.i(Float.NaN)
            // Collection suspends until the flow completes; a cancellation here skips onDone.
            flow.collect(ProgressCollector(conversationRef, entries, label, 2))
        } catch (e: CancellationException) {
            // The reset runs in the outer scope because this coroutine is being cancelled and
            // could not suspend to do it.
            scope.launch(block = androidx.lifecycle.m0_2(label, progressBar, conversationRef, entries, null, 6))
            // Returning here means onDone is never called for a cancelled collection.
            return
        }

        // Covers the read of label's value and the onDone call. A value that is not a Number
        // throws ClassCastException, which this catch does not handle.
        try {
            // The final value comes from the label, so the bar ends on its shown number rather
            // than on NaN.
            progressBar.i((label.d() as Number).toFloat())
            // onDone always receives false from this method.
            onDone(false)
        } catch (e: CancellationException) {
            // A cancellation after collection still resets, so the bar never stays on a finished
            // value for a cancelled run.
            scope.launch(block = androidx.lifecycle.m0_2(label, progressBar, conversationRef, entries, null, 6))
        }
    }
}
