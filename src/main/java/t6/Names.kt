// t6.e_2 is a merged suspend lambda class that no file holds; its kind 3 is the producer of
// NetworkMonitor.stateFlow, written from that caller and NetworkStateCallback: while the flow is
// collected, a NetworkStateCallback over the monitor sends each change of the networks it tracks.
package t6

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network2.NetworkMonitor
import app.network2.NetworkStateCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Kind 3 (the only one the tree builds): NetworkMonitor's flow producer. */
fun e_2(monitor: NetworkMonitor, completion: Any?, kind: Int): suspend ProducerScope<Any?>.() -> Unit = {
    val callback = NetworkStateCallback(monitor, this)
    val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    monitor.connectivityManager.registerNetworkCallback(request, callback)
    awaitClose { monitor.connectivityManager.unregisterNetworkCallback(callback) }
}

/**
 * Kind 4: TimedRequest.start's launched block, written from that caller: runs the request's timed block
 * (TimedRequest.execute: its delays around the block) on the started pair.
 */
fun e_2(request: app.network2.TimedRequest, argument: Pair<*, *>, completion: Any?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    app.network2.TimedRequest.execute(request, argument)
}
