/*
 * Starts both provider waits as async children of the given scope before awaiting either, so they
 * run together. Because && short-circuits, a false primary skips awaiting the secondary, although
 * that child keeps running inside the scope.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetches remote config from both providers at once (primary and secondary, see
 * RemoteConfigService.awaitPrimary/awaitSecondary); the result is true when both fetches succeeded.
 * [arity] and [continuation] are the lambda's own.
 */
class RemoteConfigFetchTask(
    val arity: Int,
    val continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val primary = scope.async { RemoteConfigService.awaitPrimary() }
        val secondary = scope.async { RemoteConfigService.awaitSecondary() }
        return primary.await() && secondary.await()
    }
}
