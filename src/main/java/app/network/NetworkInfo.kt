package app.network

/**
 * Only type is required; every other field defaults to null.
 */
data class NetworkInfo(
    val type: NetworkType,
    val connectionType: String? = null,
    val connectionSubtype: String? = null,
    val carrierName: String? = null,
    val mcc: String? = null, // mobile country code
    val mnc: String? = null, // mobile network code
    val icc: String? = null
)
