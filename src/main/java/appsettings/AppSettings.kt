/*
 * Supplies remote-config values decided by a feature-flag client. fetch starts the client off the
 * calling thread, stores each flagged entry's result as text and reports whether a client started.
 * getString and getBoolean read that map and fall back to the caller's default.
 */
package appsettings

import app.chat.RemoteConfigProvider
import app.flags.FeatureFlagClient
import app.net.path.AnalyticsConfig
import app.vwo.events.EventRequests
import app.vwo.events.SdkStart
import users.UserContext

/**
 * The secondary remote-config source (ConfigSourceType.VWO). Fetching starts the feature-flag SDK
 * (SdkStart) and decides each flag that has a VWO key for this install's user, kept under the
 * flag's remote key, once per started client; until then, and when the SDK does not start, reads give the callers' defaults.
 */
class AppSettings : RemoteConfigProvider {
    val values: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    /** The client the values were decided with; a later fetch with the same client keeps them. */
    private var decidedWith: FeatureFlagClient? = null

    override fun fetch(callback: (Boolean) -> Unit) {
        // When no context is stored there yet, no start is tried, and the callback reports whether
        // any values are already held.
        val context = j9.m_2.c
        if (context == null) {
            callback(values.isNotEmpty())
            return
        }
        EventRequests.executor.submit {
            val client = runCatching { SdkStart.start(context) }.getOrNull()
            // The identity check skips deciding again when the start returns the same client as
            // before. A failed start leaves the earlier values in place.
            if (client != null && client !== decidedWith) {
                decidedWith = client
                val user = UserContext(SdkStart.userId(context))
                for (flag in AnalyticsConfig.entries) {
                    val key = flag.vwoKey ?: continue
                    // Values are stored as "true" or "false", the exact forms getBoolean parses.
                    values[flag.remoteKey()] = FeatureFlagClient.getFlag(client, key, user).enabled.toString()
                }
            }
            callback(client != null)
        }
    }

    /**
     * An empty stored string counts as absent and gives the default.
     */
    override fun getString(key: String, default: String): String = values[key]?.takeIf { it.isNotEmpty() } ?: default

    /**
     * Only the exact strings "true" and "false" parse; anything else, "TRUE" included, gives the
     * default.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean = values[key]?.toBooleanStrictOrNull() ?: default
}
