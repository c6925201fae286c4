package appsettings

import app.chat.RemoteConfigProvider

/**
 * The secondary remote-config source (ConfigSourceType.VWO). It holds the values it was given;
 * until the feature-flag service hands it values, fetch reports no fresh values and reads give
 * the callers' defaults.
 */
class AppSettings : RemoteConfigProvider {
    val values: MutableMap<String, String> = LinkedHashMap()

    override fun fetch(callback: (Boolean) -> Unit) {
        callback(values.isNotEmpty())
    }

    override fun getString(key: String, default: String): String = values[key]?.takeIf { it.isNotEmpty() } ?: default

    override fun getBoolean(key: String, default: Boolean): Boolean = values[key]?.toBooleanStrictOrNull() ?: default
}
