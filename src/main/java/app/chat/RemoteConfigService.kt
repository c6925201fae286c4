package app.chat

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json

/**
 * Service that holds the remote config providers and reads values from them
 */
object RemoteConfigService {
    /** The Firebase provider; Java callers read it as a static field. */
    @JvmField var PROVIDER: FirebaseRemoteConfigProvider? = null
    var primaryClient: FirebaseRemoteConfigProvider? get() = PROVIDER; set(value) { PROVIDER = value }
    var secondaryClient: RemoteConfigProvider? = null
    var configured: Boolean = false
    val json: Json =
        Json(Json.Default) { encodeDefaults = true; explicitNulls = false; ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    /** The fetch's status: SuspendableTask kind 27 sets ERROR when the Firebase fetch fails. */
    var status: configstatus.RemoteConfigStatus? = null

    fun updateStatus(status: configstatus.RemoteConfigStatus) {
        this.status = status
    }

    /** The context the fetch's follow-up (RemoteConfigTask kind 0) is launched in. */
    val scopeContext: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default

    /**
     * Wait for primary config to be fetched.
     * Returns true immediately if primary is not set.
     */
    suspend fun awaitPrimary(): Boolean {
        // Missing primary counts as success so startup is not blocked, while a missing secondary
        // below yields false.
        val primary = primaryClient ?: return true
        return suspendCancellableCoroutine { cont ->
            primary.fetch(InputSlotFactory(cont, 0))
        }
    }

    /**
     * Wait for secondary config to be fetched. Returns false immediately if secondary is not set.
     */
    suspend fun awaitSecondary(): Boolean {
        val secondary = secondaryClient ?: return false
        return suspendCancellableCoroutine { cont ->
            secondary.fetch(InputSlotFactory(cont, 1))
        }
    }

    /**
     * Get a boolean value from the appropriate source.
     */
    @JvmStatic
    fun getBoolean(key: String, default: Boolean, source: ConfigSourceType): Boolean {
        // Null from selectClient means unconfigured or no client for this source; the caller's
        // default is returned unchanged.
        val client = selectClient(source, key) ?: return default
        return client.getBoolean(key, default)
    }

    /**
     * Get a boolean value from Firebase Remote Config
     */
    fun getFirebaseBoolean(key: String, default: Boolean = false): Boolean {
        return getBoolean(key, default, ConfigSourceType.FIREBASE)
    }

    /**
     * Get a string value from Firebase Remote Config
     */
    fun getFirebaseString(key: String, default: String): String {
        val client = selectClient(ConfigSourceType.FIREBASE, key) ?: return default
        return client.getString(key, default)
    }


    /**
     * Selects the appropriate client based on source type and checks if service is configured
     * @param source The config source type
     * @param key Config key, used in the log message
     * @return The selected client, or null if the service is not configured
     */
    fun selectClient(source: ConfigSourceType, key: String): app.chat.RemoteConfigProvider? {
        // Both being configured and having a client are required; a missing client on either check
        // gives null, so callers fall back to their default.
        if (!configured || (primaryClient == null && secondaryClient == null)) {
            println("RemoteConfigService: Not initialized. Returning default value for key '$key'")
            return null
        }

        return when (source) {
            // Only FIREBASE maps to the primary client; every other source type reads the
            // secondary one, which may be null even when the service is configured.
            ConfigSourceType.FIREBASE -> primaryClient
            else -> secondaryClient
        }
    }
}
