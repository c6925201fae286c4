// Stand-in for FirebaseRemoteConfigValue of the Firebase Remote Config SDK (firebase-config),
// which no registry serves here: one config value as text plus where it came from (a
// FirebaseRemoteConfig.VALUE_SOURCE_* constant); FirebaseRemoteConfigProvider reads `source` and
// `asBoolean()`.
package com.google.firebase.remoteconfig

/**
 * A class with a public constructor here, while the real FirebaseRemoteConfigValue is an interface
 * that also offers asDouble and asByteArray.
 */
class FirebaseRemoteConfigValue(private val value: String, val source: Int) {

    fun asString(): String = value

    /** "true"/"1"/"yes"/"on" and "false"/"0"/"no"/"off"/"" (any case); anything else throws IllegalArgumentException. */
    fun asBoolean(): Boolean {
        val text = value.trim().lowercase()
        return when (text) {
            in TRUE_TEXTS -> true
            in FALSE_TEXTS -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    /** The value as a whole number; a static (unset) value is 0, text that is no number throws IllegalArgumentException. */
    fun asLong(): Long {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return 0L
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }


    override fun toString(): String = "FirebaseRemoteConfigValue(value=$value, source=$source)"

    private companion object {
        val TRUE_TEXTS = setOf("1", "true", "t", "yes", "y", "on")
        val FALSE_TEXTS = setOf("", "0", "false", "f", "no", "n", "off")
    }
}
