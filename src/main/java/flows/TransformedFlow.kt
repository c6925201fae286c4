// The flow operator app/conversation3/ConversationStore builds (kind 8 with a CombineStep, kind 6 with the store), written from its calls: a transform by the block where it is a collector step, else each value handed on (a guess).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/** [upstream] transformed by [block] (a suspend (collector, value) step), or unchanged. */
class TransformedFlow(val kind: Int, private val upstream: Flow<Any?>, private val block: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        if (block is transforms.CombineStep) {
            // transform calls block once per upstream value with this builder as its collector, so
            // the block decides what to emit for each value: nothing, one value or several.
            upstream.transform<Any?, Any?> { value -> block(this, value) }.collect(collector)
        } else {
            // A block that is not a CombineStep, null included, is ignored, and every upstream
            // value reaches the collector unchanged.
            upstream.collect(collector)
        }
}
