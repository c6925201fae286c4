package config

import app.chat.RemoteConfigService

/** Remote feature switches (Firebase Remote Config booleans, off by default). */
object FeatureFlags {
    /** [defaultsMask] is the compiled call's default-argument mask; the flag is read with its defaults. */
    @JvmStatic
    fun isEnabled(defaultsMask: Int, key: String): Boolean = RemoteConfigService.getFirebaseBoolean(key)
}
