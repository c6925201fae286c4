// Written from app/flow2/CollectJob.kt case 5's call (holder.source.flow.collect(...)): only those members; what flows is named nowhere.
package app.view

import kotlinx.coroutines.flow.Flow

/** Holds the [source] whose [Source.flow] CollectJob case 5 collects. */
class ConfigHolder(@JvmField val source: Source) {
    /**
     * Holds the flow that is collected. Its elements are typed Any? because no caller names what
     * flows.
     */
    class Source(@JvmField val flow: Flow<Any?>)
}
