package app.flow2

import actions.HolderActions
import app.chat.ui2.MultiCollector
import app.chat5.ChatController
import app.chat5.ChatSession
import app.chat5.state
import app.chat5.store
import ui.TransformHolder
import app.view.ConfigHolder
import app.view.SettingsHolder
import collectors.RefCollector
import kotlin.jvm.internal.Ref

// Runs one of several coroutine bodies, chosen by resumeCase, against the given receiver.
class CollectJob(
    val receiver: Any,
    val resumeCase: Int
): suspend (Any?) -> Any? {
    /** The form ui.TransformHolder builds it in (its tap state, case 1): a suspend block. */
    constructor(receiver: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, resumeCase: Int) : this(receiver, resumeCase)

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
                // The holder's source is its repository (TransformHolder names it so).
                val source = (receiver as TransformHolder).repository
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

            // Cases 4 and 7 (
            // Compose's long-press timeout and frame loop) are in
            // CollectJob.library.kt.
            else -> throw UnsupportedOperationException("CollectJob case $resumeCase: in CollectJob.library.kt, left out")
        }
    }
}
