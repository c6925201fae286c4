// The suspend blocks app/conversation3/ConversationStore hands its operators (arity 3, no completion, kinds 5 and 6), written from its calls: kind 5 pairs the two combined values, kind 6 emits the value to the collector (a guess).
package transforms

import kotlinx.coroutines.flow.FlowCollector

/** A (first, second) block: kind 5 returns the pair; other kinds emit [second] to the [first] collector. */
class CombineStep(val arity: Int, completion: Any?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        if (kind == 5) first to second else (first as FlowCollector<Any?>).emit(second)
}
