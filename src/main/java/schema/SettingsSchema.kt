/*
 * Checks parsed settings before use and answers false, never throwing, when a required part is
 * missing.
 */
package schema

import sdk.Settings2

/**
 * Whether the service's settings can be used: an account, a version, and features and campaigns
 * that name a key or id, each campaign with its variations.
 */
fun isValidSchema(settings: Settings2): Boolean {
    // A null features or campaigns list fails at once, while an empty list passes, because all
    // over an empty list is true.
    val features = settings.features ?: return false
    val campaigns = settings.campaigns ?: return false
    return settings.accountId != null && settings.version != null &&
        features.all { !it.key.isNullOrEmpty() } &&
        campaigns.all { it.id != null && !it.variations.isNullOrEmpty() }
}
