/*
 * Reports the device's connection type from the active network's transports and, on cellular, adds
 * the carrier's name and codes. Every system service is read through the context StatusResolver
 * holds.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/** The kind of network the device is on. */
enum class NetworkType { WIFI, CELLULAR, ETHERNET, NONE, UNKNOWN }

/** NetworkInfo's carrier fields under the names the tracing code reads. */
val NetworkInfo.carrierMcc: String? get() = mcc
val NetworkInfo.carrierMnc: String? get() = mnc
val NetworkInfo.carrierIcc: String? get() = icc

/**
 * The device's current network, read through the context the networkManager startup initializer
 * gave StatusResolver.
 */
object NetworkUtils {
    /**
     * Read from StatusResolver on every access rather than kept here.
     */
    private val context: Context get() = StatusResolver.context

    /** Whether [cause] is a cancellation (never retried). */
    fun isCancellation(cause: Throwable): Boolean = cause is java.util.concurrent.CancellationException

    fun getConnectionType(): NetworkType {
        // A missing ConnectivityManager gives UNKNOWN, while no active network or no capabilities
        // gives NONE.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.UNKNOWN
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NONE
        // The checks run in this order, so a network with both Wi-Fi and cellular transports
        // reports WIFI.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.UNKNOWN
        }
    }

    /** The connection type plus, on a cellular network, the carrier's name and codes. */
    fun getNetworkDetails(): NetworkInfo {
        val type = getConnectionType()
        // Results other than cellular carry only the type and its lowercase name, such as "wifi".
        if (type != NetworkType.CELLULAR) return NetworkInfo(type, connectionType = type.name.lowercase())
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // An operator code of at least five characters is split after three, so "12345" gives mcc
        // "123" and mnc "45". Shorter codes, or no TelephonyManager, leave both null.
        val operator = tm?.networkOperator.orEmpty()
        return NetworkInfo(
            type = type,
            connectionType = type.name.lowercase(),
            carrierName = tm?.networkOperatorName?.ifBlank { null },
            mcc = operator.takeIf { it.length >= 5 }?.substring(0, 3),
            mnc = operator.takeIf { it.length >= 5 }?.substring(3),
            icc = tm?.networkCountryIso?.ifBlank { null },
        )
    }
}
