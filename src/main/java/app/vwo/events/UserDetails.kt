package app.vwo.events

import android.content.SharedPreferences

/**
 * Start-up piece standing in for the companion of the merged class app.chat.ui.MultiTypeHandler
 * (fetchUserDetails; that class can't compile): the user details the service knows (GET
 * /get-user-details, such as the user's location), kept for one hour in the SDK's settings store
 * under the account and SDK key, so a stored answer is reused until it expires.
 */
object UserDetails {
    @Synchronized
    fun fetch(variables: HashMap<String, Any>, sdkEnv: ServiceContainer): String? {
        val cache = SdkState.defaultConfig
        val cachedExpiry = if (cache == null) -1L else (cache.preferences as SharedPreferences).getLong("${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${cache.settingsExpiryKey}", -1L)
        var response: String? = null
        if (cachedExpiry != -1L && System.currentTimeMillis() <= cachedExpiry) {
            val fresh = SdkState.defaultConfig ?: return null
            return fresh.getString("${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${fresh.settingsKey}")
        }
        try {
            val configuration = sdkEnv.config
            val initialRequest = SettingsRequest(
                sdkEnv.getBaseUrl(), "GET", "/get-user-details", variables,
                null, null, configuration?.protocol, configuration?.port ?: 0, "application/json",
            )
            response = EventRequests.createGetRequest(initialRequest, sdkEnv)?.takeIf { it.error == null }?.body
        } catch (_: Exception) {}
        if (response != null) {
            SdkState.defaultConfig?.let { it.putString("${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${it.settingsKey}", response) }
            val expiresAt = System.currentTimeMillis() + 3600000L
            SdkState.defaultConfig?.let { it.putLong(expiresAt, "${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${it.settingsExpiryKey}") }
        }
        return response
    }
}
