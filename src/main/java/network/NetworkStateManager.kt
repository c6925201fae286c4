package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Follows the default network and publishes its state. */
class NetworkStateManager(context: Context) {
    private val state = MutableStateFlow(NetworkState.Unknown)
    val networkState: StateFlow<NetworkState> = state

    init {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        connectivity?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                state.value = NetworkState.Available
            }

            override fun onLost(network: Network) {
                state.value = NetworkState.Lost
            }
        })
    }
}
