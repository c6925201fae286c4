/*
 * Turns a flow of string/value pairs into a nullable Int flow by collecting the source through a
 * SectionCollector bound to the router.
 */
package app.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOperator(
    private val source: Flow<Pair<String?, Any?>>,
    private val router: NavigationRouter
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(SectionCollector(collector, router))
    }
}
