/*
 * Runs the chat session's startup and logout steps (remote config waits, balance setup, the
 * balance hub connection and its teardown, message receipt, and the remote config fetch) as
 * private suspend functions. SignalRLifecycleTask picks one of them by an integer kind and returns
 * its result as Any?. The balance steps share BalanceRepository's hubConnection and scope, so
 * teardown cancels the scope's child jobs before stopping the connection and clearing it.
 */
package app.chat

import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import app.wallet.BalanceFetcher
import app.wallet.BalanceRepository
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import logging.Logger2
import messaging.MessageChannels
import su.o1_2

/**
 * Yields true at once when no primary client is set.
 */
private suspend fun awaitPrimaryConfig(): Any =
    RemoteConfigService.awaitPrimary()

/**
 * Unlike the primary wait, this yields false when no secondary client is set.
 */
private suspend fun awaitSecondaryConfig(): Any =
    RemoteConfigService.awaitSecondary()

private suspend fun initBalance() {
    BalanceRepository.initializeAsync()
}

private suspend fun connectBalanceHub() {
    // Any exception from connecting or collecting is logged at level 6 and swallowed, so the
    // caller never sees a failed connection.
    try {
        BalanceRepository.connect()

        val hubConnection = BalanceRepository.hubConnection
        // With no hubConnection, the safe calls skip the subscription and the function returns
        // normally.
        hubConnection?.on("UserBalance", o1_2.a)
            ?.collect { balance ->
                BalanceFetcher.updateCallback?.invoke(balance)
            }
    } catch (e: Exception) {
        // Log error
        Logger2.log("SignalR connection error: ${e.message}", 6, null, null)
    }
}

private suspend fun stopBalanceHub() {
    // Child jobs of the repository scope are cancelled before the connection is stopped.
    BalanceRepository.scope.coroutineContext.cancelChildren()
    try {
        BalanceRepository.hubConnection?.stop()
    } catch (e: Exception) {
        Logger2.log("Error stopping SignalR connection: ${e.message}", 6, null, null)
        val params = LinkedHashMap<String, Any>()
        // A stop failure goes to every Firebase listener with an empty map, and a listener that
        // throws is printed and skipped so the others still get the event.
        for (listener in ListenerRegistry.listenersFor(listOf(ReportProvider.FIREBASE))) {
            try {
                listener.onEvent("engagement_signalr_stop_error", params.toMap())
            } catch (reportError: Exception) {
                println("Error reporting event: ${reportError.message}")
            }
        }
    } finally {
        // The reference is cleared whether or not stop succeeded.
        BalanceRepository.hubConnection = null
    }
}

// The emitted value itself is ignored; only the pause matters
private val tickDelay: suspend (Long) -> Unit = { delay(30L) }

/**
 * Suspends until the shared channel delivers a message.
 */
private suspend fun receiveMessage(): Any? =
    MessageChannels.channel.receive()

private suspend fun fetchRemoteConfig() {
    // This is the same readiness check as selectClient. When it fails, only a message is printed
    // and nothing is fetched.
    if (RemoteConfigService.configured &&
        (RemoteConfigService.primaryClient != null || RemoteConfigService.secondaryClient != null)
    ) {
        coroutineScope(RemoteConfigFetchTask(2, null))
    } else {
        println("RemoteConfigService: Not initialized. Call configure() first.")
    }
}

private val isPositive: suspend (Int) -> Boolean = { it > 0 }

/**
 * The suspend bodies above as one merged suspend lambda, picked by [kind] in the order they are
 * declared: 0 primary config, 1 secondary config, 2 balance init, 3 balance hub connect, 4 balance
 * hub stop (logout), 6 next message, 7 remote config fetch. [arity] and [continuation] are the
 * lambda's own.
 */
class SignalRLifecycleTask(
    val arity: Int,
    val continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * Kind 5 and any kind outside 0 to 7 throw. Kinds 2, 3, 4 and 7 return Unit.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = when (kind) {
        0 -> awaitPrimaryConfig()
        1 -> awaitSecondaryConfig()
        2 -> initBalance()
        3 -> connectBalanceHub()
        4 -> stopBalanceHub()
        6 -> receiveMessage()
        7 -> fetchRemoteConfig()
        else -> throw IllegalArgumentException("SignalRLifecycleTask has no body $kind")
    }
}
