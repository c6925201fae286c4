/*
 * Wraps one SettingsStore instance in a holder with a read-only property.
 */
package app.network

class SettingsHolder(
    val settings: SettingsStore,
)
