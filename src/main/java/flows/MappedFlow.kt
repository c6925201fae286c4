// The flow operator app/conversation3/ConversationStore builds with kinds 8-11, written from its calls; nothing says what each kind maps, so it hands each value on (a guess).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream]'s values, unchanged. */
class MappedFlow(private val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    /**
     * Collects upstream directly into the caller's collector, so values, their order, completion
     * and exceptions all pass through as upstream produces them.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
