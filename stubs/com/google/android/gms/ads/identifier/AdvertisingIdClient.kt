// Stand-in for Play services' advertising id client (play-services-ads-identifier is not served by any registry here).
package com.google.android.gms.ads.identifier

import android.content.Context
import android.provider.Settings

/** Reads the device's advertising id. */
object AdvertisingIdClient {
    /** The id and the limit-tracking choice; [id] is null when the user opted out or none is set. */
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    /**
     * Reads the id from the secure setting "advertising_id" and the opt-out from
     * "limit_ad_tracking"; an opted-out device gives no id. Blocks, so call it off the main thread.
     */
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        /**
         * Has no main-thread check here, unlike Play services, whose call throws
         * IllegalStateException on the main thread.
         */
        val resolver = context.contentResolver
        val limited = Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0
        val id = Settings.Secure.getString(resolver, "advertising_id")?.takeIf { it.isNotBlank() }
        return Info(if (limited) null else id, limited)
    }
}
