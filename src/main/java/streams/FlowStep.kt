// The flow operator app/conversation3/ConversationStore chains (kinds 5-8), written from its calls; nothing says what a step does, so it hands each value on (a guess).
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream]'s values, unchanged. */
class FlowStep(private val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    /**
     * This collects upstream straight into collector, so values, completion and exceptions pass
     * through unchanged. kind is kept but not read here.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
