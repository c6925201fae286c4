package app.chat.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope

import com.salesforce.android.smi.core.internal.InternalCoreClient

import java.util.logging.Level

import kotlinx.coroutines.launch

/**
 * Handles the resume event of the chat screen for [ChatViewModel].
 * - Starts the **SSE stream** if not already running.
 * - Returns the effect that runs when the screen is paused or disposed.
 *
 * @param viewModel The associated [ChatViewModel] instance.
 */
internal fun LifecycleResumePauseEffectScope.onChatResumed(viewModel: ChatViewModel): LifecyclePauseOrDisposeEffectResult {
    logger.log(Level.INFO, "Lifecycle: Resumed")
    val coroutineScope = viewModel.viewModelScope

    (viewModel.client as InternalCoreClient).apply {
        // Start the Server-Sent Events (SSE) stream if not already active
        serverSentEventsManager.run {
            // Copy the property into a local so the null and isActive checks and the restart
            // decision all see the same job.
            val job = job
            // Launch only when no job exists or the previous one has finished or been cancelled.
            // Repeated resumes then never start a second concurrent listener.
            if (job == null || !job.isActive) {
                // Set the scope before launching so the manager and its listener share
                // viewModelScope, which is cancelled when the view model is cleared.
                this.scope = coroutineScope
                this.job = coroutineScope.launch { listen() }
            }
        }
    }
    viewModel.logger.log(Level.INFO, "Start Stream")

    // This runs on both pause and dispose. The stream job is left running; only the channel is
    // marked inactive.
    return onPauseOrDispose {
        // Mark the current conversation channel as inactive when paused
        viewModel.conversationChannel?.setActive(
            isActive = false,
            scope = viewModel.viewModelScope,
        )
    }
}
