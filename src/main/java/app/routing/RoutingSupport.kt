/*
 * Carries the WebView's (path, URL) pairs to tab selection. BridgeFlow narrows each pair to its
 * path or its URL, and SectionCollector turns a path into a section code through
 * NavigationRouter.resolveSection. RouteCollector writes that code into router.selectedRoute. The
 * kind numbers are not symmetric: a BridgeFlow of kind 0 emits paths, while a RouteCollector
 * expects paths only at a nonzero kind.
 */
package app.routing

import app.web.WebBridgeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The main WebView's current page: its path (null before the first page) and full URL. */
fun WebBridgeState.currentFlow(): StateFlow<Pair<String?, String?>> = currentRoute

/** Emits the section code of each page path to [downstream] (null for no path or no section). */
class SectionCollector(
    private val downstream: FlowCollector<Int?>,
    private val router: NavigationRouter
) : FlowCollector<Pair<String?, Any?>> {
    override suspend fun emit(value: Pair<String?, Any?>) {
        val path = value.first
        // A null path emits null without calling resolveSection.
        downstream.emit(if (path != null) NavigationRouter.resolveSection(path) else null)
    }
}

/** The page paths ([kind] 0) or the page URLs (any other kind) of [source]. */
class BridgeFlow(
    private val source: Flow<Pair<String?, Any?>>,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { pair -> collector.emit(if (kind == 0) pair.first else pair.second) }
    }
}

/**
 * Selects the tab of the page the WebView shows: [kind] 0 takes (path, URL) pairs, any other kind
 * takes paths; a page outside every section selects no tab.
 */
class RouteCollector(
    private val router: NavigationRouter,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of the wrong shape gives a null path and clears the selection. For example, a
        // bare "/sports" string at kind 0 selects nothing.
        val path = if (kind == 0) (value as? Pair<*, *>)?.first as? String else value as? String
        router.selectedRoute.value = path?.let { NavigationRouter.resolveSection(it) }
    }
}
