// Cases of CollectJob (app/flow2/CollectJob.kt) moved here, lines unchanged (left-out.txt says what each needs):
// cases 0, 1, 5 and 6 (a navigator decorator's session updates, a transform holder's source, two holders'
// collections) went back in round 5; cases 4 and 7 are Compose's (a node's long-press timeout from
// LocalViewConfiguration and a frame loop, internal modifier nodes); nothing starts these cases.
import app.chat.ui2.MultiCollector
import app.chat5.ChatController
import app.chat5.ChatSession
import app.view.Composer
import app.view.ComposerState
import frames.FrameCallback
import frames.FrameClocks
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import lambdas.SharedLambdas
import locals.Locals
import nodes.NodeLocals

/**
 * Runs one of two resumable cases on an untyped receiver, which each case casts to the type it
 * needs.
 */
private class MovedCases(val receiver: Any) {
    /**
     * Case 4 expects a Composer and every other case a ComposerState; a receiver of the wrong type
     * fails with ClassCastException at the cast.
     */
    suspend fun invoke(resumeCase: Int): Any? {
        return when (resumeCase) {
            4 -> {
                val composer = receiver as Composer
                // The timeout length is read from the composer's locals each time this case runs.
                delay(NodeLocals.currentValueOf(composer, Locals.VIEW_TIMINGS).timeoutMillis)
                // A null onTimeout means the wait ends with no action.
                composer.onTimeout?.invoke()
                // Returns Unit so the case completes with a value.
                Unit
            }
            else -> {
                // This branch never returns normally; it is left only through an exception, such
                // as cancellation of the coroutine.
                val state = receiver as ComposerState
                // Suspends until the first signal arrives; with no channel, the loop starts at
                // once.
                state.signals?.receive()
                // Waits for a frame while a handle is attached, then for the next signal.
                while (true) {
                    // With no handle attached, the pass skips the frame and goes straight back to
                    // waiting for a signal.
                    if (state.handle != null) {
                        // The frame is awaited on the clock found in this coroutine's context.
                        FrameClocks.clockOf(coroutineContext).withFrame(FrameCallback(SharedLambdas(26), 0))
                        // The handle is read again after the frame, since it may have been cleared
                        // during the wait.
                        state.handle?.onFrame()
                    }
                    // When signals is present, each pass waits for one more signal, so at most one
                    // frame runs per signal.
                    state.signals?.receive()
                }
            }
        }
    }
}
