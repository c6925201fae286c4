/*
 * Bundles the system ConnectivityManager, a logger tagged with this class name and the per-handle
 * availability map that NetworkStateCallback reads and writes.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import java.util.LinkedHashMap
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext

class NetworkMonitor(
    context: Context
) {

    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val logger: Logger = Logger.getLogger(TAG)

    // Last known availability per network handle
    val networkStates: LinkedHashMap<Long, Boolean> = LinkedHashMap()

    val stateFlow: wt.c_2 = wt.c_2(t6.e_2(this, null, 3), EmptyCoroutineContext, -2, vt.c_2.SUSPEND)

    companion object {
        // Shared holder whose factory, DispatchLambda kind 0, builds a monitor from the Context it
        // is given.
        val instanceHolder: ij.b_2 = ij.b_2(DispatchLambda(0), null, null, 6)

        val TAG: String = NetworkMonitor::class.java.name
    }
}
