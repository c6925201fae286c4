// SuspendWorker's bodies that can't compile (left-out.txt says why), moved here from
// app/attachment3/SuspendWorker.kt with their lines unchanged; the class throws for these variants.
package app.attachment3

import androidx.compose.runtime.snapshotFlow
import app.view.DispatchLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.sync.withLock
import x.s1_2
import x2.n1_2
import g1.T
import g1.d
import g1.h
import g1.q
import r6.d

/**
 * Dispatches on variant; each branch casts input and the three captured arguments to its own
 * types, so a worker built with values meant for another variant throws ClassCastException.
 * Variants 5 and 7 to 10 fall to the final branch, which throws IllegalArgumentException naming
 * the variant.
 */
internal suspend fun SuspendWorker.movedBody(input: Any?): Any? {
        return when (variant) {
            0 -> {
                // snapshotFlow does not end on its own, so this collect suspends until its
                // coroutine is cancelled or the collector fails.
                snapshotFlow(b2.g0_2(firstArg, 19)).collect(b0.g_2(input, firstArg, thirdArg, 7))
                Unit
            }

            1 -> {
                val owner = input as r6.g0_2
                val chatId = firstArg as String
                // The result of owner.d becomes the worker's result, unlike the branches that end
                // in Unit.
                owner.d(chatId, DispatchLambda(thirdArg, 7))
            }

            2 -> {
                val owner = secondArg as r6.v_2
                // Re-wraps the same captured values as variant 1, so input to the new worker
                // becomes the owner it casts.
                val worker = SuspendWorker(
                    1, null,
                    firstArg,
                    thirdArg
                )
                // The new worker's secondArg is null, which variant 1 never reads; the result of
                // owner.s is returned.
                owner.s(true, worker)
            }

            3 -> {
                // The withLock below suspends until the mutex is free and releases it even when
                // resume throws.
                val transitionState = thirdArg as x.x0_2
                (s1_2.b.value as u1.p).d(transitionState, s1_2.a, transitionState.t)
                // The lock makes the three steps one unit, so a resumed waiter sees q already set
                // and no other caller can resume the same continuation twice.
                transitionState.w.withLock {
                    transitionState.q = transitionState.b.value
                    transitionState.v?.resume(transitionState.b.value)
                    // Clearing v after resuming keeps a second pass from resuming an already
                    // resumed continuation, which would throw.
                    transitionState.v = null
                }
                Unit
            }

            // consumeEach cancels the channel when the loop ends or fails, so nothing else can
            // receive from thirdArg afterwards.
            4 -> {
                (thirdArg as ReceiveChannel<*>).consumeEach {
                    n1_2.b.set(false)
                    // Only apply when the global snapshot holds modified state.
                    val hasChanges = synchronized(u1.k_2.c) {
                        // The monitor is held only for this read, so the step below runs outside
                        // it.
                        val modified = u1.k_2.j_2.h
                        modified != null && modified.h()
                    }
                    // Applying only when modified state exists avoids applying an empty global
                    // snapshot on every signal.
                    if (hasChanges) {
                        u1.k_2.a()
                    }
                }
                Unit
            }

            6 -> {
                val scope = input as CoroutineScope
                val output = firstArg as FlowCollector<Any?>
                // Generic types are erased, so at run time only FlowCollector and ChannelFlow are
                // checked, not their element type; emitAll below cancels the channel if collecting
                // fails.
                val channelFlow = thirdArg as ChannelFlow<Any?>
                // produceImpl starts the channel producer in the given scope; emitAll consumes the
                // channel until it closes.
                output.emitAll(channelFlow.produceImpl(scope))
                Unit
            }

            11 -> {
                // The cast is to a nullable type, so a null thirdArg skips the dispose without
                // throwing.
                val state = secondArg as d0.k_2
                val action = firstArg as d0.l_2
                // Applies the action before disposing the handle, so the handle stays live until
                // the state has taken the action.
                state.a(action)
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }

            12 -> {
                // T is set only after the state has taken the transition, so a reader of T never
                // sees a transition the state lacks.
                val transition = firstArg as d0.m_2
                // The transition is applied only after the delay; if the coroutine is cancelled
                // during it, neither the state nor T is updated.
                delay(z.z_2.a)
                (secondArg as d0.k_2).a(transition)
                (thirdArg as z.h_2).T = transition
                Unit
            }

            13 -> {
                val transition = firstArg as d0.m_2
                // The same as variant 12, but the transition is stored in P of a different holder.
                delay(z.z_2.a)
                (secondArg as d0.k_2).a(transition)
                (thirdArg as z.y_2).P = transition
                Unit
            }

            14 -> {
                // Same order as variant 11, with an action of another type: the state takes it
                // first, then the handle is disposed.
                val state = secondArg as d0.k_2
                val action = firstArg as d0.j
                state.a(action)
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }

            15 -> {
                // Like variant 0, this collects until cancelled; here the collector is built with
                // input last rather than first.
                snapshotFlow(c6.u_2(firstArg, 4)).collect(c1.g_2(11, thirdArg, input))
                Unit
            }

            else -> throw IllegalArgumentException("SuspendWorker variant $variant")
        }
}
