package app.wallet

import app.network.AppConfig
import app.state.BalanceStore
import eu.lepicekmichal.signalrkore.HubConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The live balance: the SignalR balance hub connection and where its updates go (BalanceStore). */
object BalanceRepository {
    /** Scope of the hub's collectors; logout cancels its children before stopping the hub. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    var hubConnection: HubConnection? = null

    /** The balance hub's address: a setting (app.balanceHubUrl), else the API host's hubs/balance. */
    val hubUrl: String
        get() = System.getProperty("app.balanceHubUrl") ?: "${AppConfig.getApiUrl()}hubs/balance"

    /** Sends pushed balances to the BalanceStore, unless a callback is already set. */
    suspend fun initializeAsync() {
        if (BalanceFetcher.updateCallback == null) {
            BalanceFetcher.updateCallback = { balance -> BalanceStore.setBalance(balance) }
        }
    }

    /** Opens the hub connection once; a later call reuses it until logout clears it. */
    suspend fun connect() {
        val connection = hubConnection ?: HubConnection(hubUrl).also { hubConnection = it }
        connection.start()
    }
}
