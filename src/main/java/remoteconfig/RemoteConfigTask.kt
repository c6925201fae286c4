/*
 * Wraps one step of a remote-config fetch as a suspend function of a CoroutineScope, chosen by
 * kind. Kinds 1 and 2 await the manager's primary or secondary fetch and return what it returns.
 */
package remoteconfig

import kotlinx.coroutines.CoroutineScope

// Written from SuspendableTask kind 27's calls (its remote-config fetch): the manager is the tree's RemoteConfigService, which holds the providers; kind 0's body (the follow-up after a successful fetch) is a plain guess: nothing says what it does, so it passes.

/** The remote config's manager: app.chat.RemoteConfigService (its providers, status and scope). */
typealias RemoteConfigManager = app.chat.RemoteConfigService

/** The fetch's suspend steps, picked by [kind]: 1 the Firebase (primary) fetch, 2 the secondary one, 0 the follow-up. */
class RemoteConfigTask(
    val manager: RemoteConfigManager,
    val continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Any other kind, for example 0 or 5, returns Unit at once without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> manager.awaitPrimary()
        2 -> manager.awaitSecondary()
        else -> Unit
    }
}
