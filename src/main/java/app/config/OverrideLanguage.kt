/*
 * Picks an override language for the device's default locale from a map.
 */
package app.config

import java.util.Locale

/**
 * The overrideLanguage value for the embedded-service configuration request: the language this
 * map (device language tag or language code -> language to use) gives for the device's current
 * locale, the full tag (e.g. "en-ZA") taking precedence over the language code ("en"); an empty
 * string (no override) when neither is mapped.
 */
fun Map<String, String>.toOverrideLanguage(): String {
    val locale = Locale.getDefault()
    // With locale en-ZA and the map {en=pt}, the tag misses, en matches, and pt is returned.
    return this[locale.toLanguageTag()] ?: this[locale.language] ?: ""
}
