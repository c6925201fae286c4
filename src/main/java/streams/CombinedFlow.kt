// The flow app/conversation3/ConversationStore combines its two step flows with, written from its call: kotlinx's combine of the two by the transform.
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The latest values of [first] and [second], combined by [transform] each time either changes. */
class CombinedFlow(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> {
    /**
     * Each collection starts a new combine of both flows. Nothing is emitted until both have
     * produced a value. After that, every new value from either one is paired with the other's
     * latest.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = combine(first, second, transform).collect(collector)
}
