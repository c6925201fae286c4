// Cases of CollectJob (app/flow2/CollectJob.kt) moved here, lines unchanged (left-out.txt says what each needs):
// cases 0 (a navigator decorator's session updates) and 1 (a transform holder's source) went back in round 5;
// cases 4 and 7 are Compose's (a node's
// long-press timeout from LocalViewConfiguration and a frame loop, internal modifier nodes), cases 5 and 6 collect
// and process holders (app.view.ConfigHolder/SettingsHolder, collectors.RefCollector, actions.HolderActions) that
// stand in no file and whose bodies nothing describes; nothing starts these cases.
import actions.HolderActions
import app.chat.ui2.MultiCollector
import app.chat5.ChatController
import app.chat5.ChatSession
import app.view.Composer
import app.view.ComposerState
import app.view.ConfigHolder
import app.view.SettingsHolder
import collectors.RefCollector
import frames.FrameCallback
import frames.FrameClocks
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import lambdas.SharedLambdas
import locals.Locals
import nodes.NodeLocals

private class MovedCases(val receiver: Any) {
    suspend fun invoke(resumeCase: Int): Any? {
        return when (resumeCase) {
            4 -> {
                val composer = receiver as Composer
                // The timeout length is read from the composer's locals each time this case runs.
                delay(NodeLocals.currentValueOf(composer, Locals.VIEW_TIMINGS).timeoutMillis)
                // A null onTimeout means the wait ends with no action.
                composer.onTimeout?.invoke()
                Unit
            }
            5 -> {
                // The three refs are shared with the collector so it can keep values across
                // emissions.
                val first = Ref.ObjectRef<Any?>()
                val second = Ref.ObjectRef<Any?>()
                val third = Ref.ObjectRef<Any?>()
                val holder = receiver as ConfigHolder
                holder.source.flow.collect(RefCollector(first, second, third, holder, 3))
                Unit
            }

            6 -> {
                HolderActions.process(receiver as SettingsHolder, null)
                Unit
            }

            else -> {
                val state = receiver as ComposerState
                // Suspends until the first signal arrives; with no channel, the loop starts at
                // once.
                state.signals?.receive()
                // Waits for a frame while a handle is attached, then for the next signal.
                while (true) {
                    if (state.handle != null) {
                        // The frame is awaited on the clock found in this coroutine's context.
                        FrameClocks.clockOf(coroutineContext).withFrame(FrameCallback(SharedLambdas(26), 0))
                        // The handle is read again after the frame, since it may have been cleared
                        // during the wait.
                        state.handle?.onFrame()
                    }
                    state.signals?.receive()
                }
            }
        }
    }
}
