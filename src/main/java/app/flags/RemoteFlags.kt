/*
 * Puts the app's flag reads behind one object, so callers pass a key and, where needed, a source.
 * Every read goes straight to RemoteConfigService. refresh waits for both fetches, one after the
 * other, before it answers.
 */
package app.flags

import app.chat.ConfigSourceType
import app.chat.RemoteConfigProvider
import app.chat.RemoteConfigService

/** Where a flag is read: Firebase Remote Config or VWO. */
typealias FlagSource = ConfigSourceType

/** The app's feature flags, read through the remote config service. */
object RemoteFlags {
    /** A Firebase boolean flag, off when unset or when remote config is not ready. */
    fun isEnabled(key: String): Boolean = RemoteConfigService.getFirebaseBoolean(key, false)

    /**
     * Passes the default and the source through unchanged; what an unknown key returns is decided
     * by RemoteConfigService.
     */
    fun getBoolean(key: String, default: Boolean, source: FlagSource): Boolean =
        RemoteConfigService.getBoolean(key, default, source)

    /** The provider that holds [key] for [source], or null when remote config is not ready. */
    fun configFor(source: FlagSource, key: String): RemoteConfigProvider? = RemoteConfigService.selectClient(source, key)

    /** Fetches both sources again; true when the primary (Firebase) values were refreshed. */
    suspend fun refresh(): Boolean {
        // Awaits the primary fetch and then the secondary one; only the primary's result is
        // returned, so the secondary's outcome does not change the answer.
        val primary = RemoteConfigService.awaitPrimary()
        RemoteConfigService.awaitSecondary()
        return primary
    }
}
