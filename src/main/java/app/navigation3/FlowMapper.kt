// Written from app.navigation3.NavigatorWrapper, which caches FlowMapper(pendingState, 0) with 0.0f as its first
// value; nothing says what it maps, so it hands on the source's values (a plain pass-through).
package app.navigation3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [source], handed on. */
class FlowMapper(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    /**
     * Collects source straight into the given collector, so every value, its order, completion and
     * any exception pass through unchanged; kind plays no part.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
