package app.flow2

import actions.HolderActions
import app.chat.ui2.MultiCollector
import app.chat5.ChatController
import app.chat5.ChatSession
import ui.TransformHolder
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

// Runs one of several coroutine bodies, chosen by resumeCase, against the given receiver.
class CollectJob(
    val receiver: Any,
    val resumeCase: Int
): suspend (Any?) -> Any? {

    /**
     * The cast in each branch must match the receiver type paired with that case; a mismatched
     * pair throws ClassCastException.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (this.resumeCase) {
            0 -> {
                val delegate = receiver as NavigatorDelegate
                // Collection never returns while the flow stays active, so this coroutine lives
                // until its scope is cancelled.
                delegate.sessionState.updates.collect(MultiCollector(delegate, 14))
            }
            1 -> {
                val source = (receiver as TransformHolder).source
                source.transformer.transform(source.input)
            }
            2 -> {
                val session = receiver as ChatSession
                session.store.state.collect(MultiCollector(session, 16))
            }
            3 -> {
                val controller = receiver as ChatController
                controller.store.state.collect(MultiCollector(controller, 17))
            }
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
