/*
 * Ties the balance hub to BalanceStore. initializeAsync points pushed balances at the store,
 * startHub runs the set-up and connection tasks in scope, and connect opens the one shared
 * HubConnection. refresh and load read the balance through UserService instead of the hub. The
 * remaining members pass new balances and user state straight to BalanceStore.
 */
package app.wallet

import app.network.AppConfig
import app.state.BalanceStore
import eu.lepicekmichal.signalrkore.HubConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The live balance: the SignalR balance hub connection and where its updates go (BalanceStore). */
object BalanceRepository {
    /** Scope of the hub's collectors; logout cancels its children before stopping the hub. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Volatile, so a connection created on an IO thread is seen by other threads.
     */
    @Volatile
    var hubConnection: HubConnection? = null

    /** The balance hub's address: a setting (app.balanceHubUrl), else the API host's hubs/balance. */
    val hubUrl: String
        get() = System.getProperty("app.balanceHubUrl") ?: "${AppConfig.getApiUrl()}hubs/balance"

    /** Sends pushed balances to the BalanceStore, unless a callback is already set. */
    suspend fun initializeAsync() {
        // A callback set earlier is kept, so calling this again never replaces it.
        if (BalanceFetcher.updateCallback == null) {
            BalanceFetcher.updateCallback = { balance -> BalanceStore.setBalance(balance) }
        }
    }

    @Volatile
    private var hub: kotlinx.coroutines.Job? = null

    /**
     * Once a user's session starts (user fetched at start, or logged in): the balance set-up and the
     * hub connection that collects pushed balances (SignalRLifecycleTask kinds 2 and 3), in [scope],
     * whose children logout cancels (kind 4). A running connection is kept.
     */
    @Synchronized
    fun startHub() {
        // A finished or cancelled job counts as inactive, so the hub is launched again.
        // Synchronized keeps two concurrent calls from launching it twice.
        if (hub?.isActive == true) return
        hub = scope.launch {
            // Both tasks run in this one coroutine, so kind 3 starts only after kind 2's invoke
            // returns.
            app.chat.SignalRLifecycleTask(2, null, 2).invoke(this)
            app.chat.SignalRLifecycleTask(2, null, 3).invoke(this)
        }
    }

    /** COROUTINE_SUSPENDED, as the wallet's continuation frames (StateContinuation) read it. */
    @JvmField
    val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

    /**
     * Reads the signed-in user's balance again (GET users/me through the app's UserService) into
     * BalanceStore; a failed read leaves it as it was.
     */
    @JvmStatic
    suspend fun refresh() {
        // Only the user's first balance is used. An empty list, a null value or a failed request
        // leaves the store unchanged.
        org.koin.core.context.GlobalContext.get().get<app.home.UserService>().getUser()
            .onSuccess { user -> user.balances.firstOrNull()?.value?.let { BalanceStore.setBalance(it) } }
    }

    /** Opens the hub connection once; a later call reuses it until logout clears it. */
    suspend fun connect() {
        val connection = hubConnection ?: HubConnection(hubUrl).also { hubConnection = it }
        // start runs on every call, also on a connection reused from an earlier call.
        connection.start()
    }

    /**
     * Reads the balance again and answers it. Written from the frame LabelledContinuation, which keeps
     * [label] across the read; the body is a plain guess.
     */
    @JvmStatic
    suspend fun load(label: String?): String {
        refresh()
        return BalanceStore.balanceState.value
    }

    /** The signed-in user's state (BalanceStore's), whose wallets BackgroundTask kind 4 updates. */
    val userState get() = BalanceStore.dataState

    /** Publishes a new balance (BackgroundTask kind 4). */
    fun setBalance(balance: String) = BalanceStore.setBalance(balance)

    /** Publishes the user's new state (BackgroundTask kind 4). */
    fun update(state: app.user.UserInfo) = BalanceStore.setData(state)
}
