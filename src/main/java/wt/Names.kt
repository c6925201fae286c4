// Bridge: the minifier's names in package `wt` (kotlinx.coroutines.flow) joined to the real
// classes and functions (Kotlin callers; Java callers use the real types).
@file:Suppress("UNCHECKED_CAST")

package wt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

typealias m_2 = FlowCollector<Any?>
typealias o1_2 = StateFlow<Any?>
typealias b1 = SharedFlow<Any?>
/**
 * The only generic alias here; the others fix the element type to Any?.
 */
typealias y0_2<T> = MutableSharedFlow<T>
typealias q1_2 = MutableStateFlow<Any?>

/** The minifier's merged facade of kotlinx.coroutines.flow's top-level functions. */
object f1_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** merge(flows): ConversationStore's state merges its update steps with its events. */
    @JvmStatic
    fun t(vararg flows: Flow<Any?>): Flow<Any?> = kotlinx.coroutines.flow.merge(*flows)
}

/** The same facade under a readable name. */
object StateFlowFactory {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** flow(block): a1(block) is the flow that runs block on each collection. */
fun a1(block: Any?): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

/** kotlinx.coroutines.flow.Flow (the type of the flow that c_2(...) builds) */
typealias c_2 = Flow<Any?>

/**
 * callbackFlow(block) with its buffer settings: the minifier's CallbackFlowBuilder(block,
 * context, capacity, onBufferOverflow) (private in kotlinx.coroutines.flow).
 */
fun c_2(
    block: Any?,
    context: kotlin.coroutines.CoroutineContext,
    capacity: Int,
    onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow,
): Flow<Any?> {
    // callbackFlow's own settings are a BUFFERED channel that suspends on overflow and runs in no
    // extra context. When all three arguments match those settings, the plain flow is returned as
    // it is.
    val flow = kotlinx.coroutines.flow.callbackFlow(block as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)
    return if (context == kotlin.coroutines.EmptyCoroutineContext && capacity == kotlinx.coroutines.channels.Channel.BUFFERED &&
        onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND
    ) {
        flow
    } else {
        // Otherwise, buffer replaces the channel's capacity and overflow policy, since
        // callbackFlow fuses with a following buffer, and flowOn moves the producer block to
        // context. For example, capacity 1 with DROP_OLDEST keeps only the newest unsent element.
        flow.buffer(capacity, onBufferOverflow).flowOn(context)
    }
}

/**
 * StateFlowImpl.updateState(expected, update) (private): with no expected value the value setter,
 * otherwise compareAndSet.
 */
fun <T> MutableStateFlow<T>.l(expected: Any?, update: T): Boolean =
    if (expected == null) {
        // With a null expected value the write is unconditional and returns true, so a null
        // current value can never be compared against.
        value = update
        true
    } else {
        // compareAndSet compares with equals. With current 3, expected 3 and update 4, it sets 4
        // and returns true; with expected 2, it leaves 3 and returns false.
        compareAndSet(expected as T, update)
    }
