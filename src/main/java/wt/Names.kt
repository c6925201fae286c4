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
import kotlinx.coroutines.flow.flow

typealias m_2 = FlowCollector<Any?>
typealias o1_2 = StateFlow<Any?>
typealias b1 = SharedFlow<Any?>
typealias y0_2<T> = MutableSharedFlow<T>
typealias q1_2 = MutableStateFlow<Any?>

/** The minifier's merged facade of kotlinx.coroutines.flow's top-level functions. */
object f1_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** The same facade under a readable name. */
object StateFlowFactory {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** flow(block): a1(block) is the flow that runs block on each collection. */
fun a1(block: Any?): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)
