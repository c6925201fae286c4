package app.routing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class RouteWatcher(
    private val router: NavigationRouter,
    private val kind: Int
) {
    // Kind 0 follows the bridge state itself; any other kind follows its distinct derived values.
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The collect call suspends while this source keeps emitting, so the distinct collection
        // below starts only after it returns.
        if (kind == 0) {
            val holder = router.stateHolder.value
            holder.currentFlow().collect(RouteCollector(router, 0))
        }
        val src = router.stateHolder.value
        BridgeFlow(src.currentFlow(), 0).distinctUntilChanged().collect(RouteCollector(router, 1))
    }
}
