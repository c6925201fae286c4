/*
 * A contract for a remote config source: one callback-based fetch plus typed getters that take a
 * fallback default.
 */
package app.chat

/** A source of remote configuration values. */
interface RemoteConfigProvider {
    /** Fetches the values; [callback] gets true when fresh values are active. */
    fun fetch(callback: (Boolean) -> Unit)
    fun getString(key: String, default: String): String
    fun getBoolean(key: String, default: Boolean): Boolean
}
