/*
 * Turns connectivity callbacks into one status: each callback records its network's availability
 * in the monitor's map by handle, then publishes Connected if any recorded network is available,
 * else Offline.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import java.util.logging.Level
import vt.l_2
import vt.v_2
import vt.m

class NetworkStateCallback(
    val monitor: NetworkMonitor,
    val statusSink: v_2
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        monitor.logger.log(Level.INFO, "Network available: ${network.networkHandle}")

        monitor.networkStates[network.networkHandle] = true
        val anyConnected: Boolean = monitor.networkStates.values.any { it }

        val nextState: ConnectionState =
            if (anyConnected) ConnectionState.Connected
            else ConnectionState.Offline

        // publish update
        (statusSink as l_2).m(nextState)
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        monitor.logger.log(Level.INFO, "Network lost: ${network.networkHandle}")

        // Lost networks are kept as false, not removed, so any() skips them; with handle 100 lost
        // and 101 available the result is still Connected.
        monitor.networkStates[network.networkHandle] = false
        val anyConnected: Boolean = monitor.networkStates.values.any { it }

        val nextState: ConnectionState =
            if (anyConnected) ConnectionState.Connected
            else ConnectionState.Offline

        // publish update
        (statusSink as l_2).m(nextState)
    }
}
