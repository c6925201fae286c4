// app.settings.SettingsStore is the app's settings store (settings.SettingsStore) under a second name.
package app.settings

/**
 * An alias, not a new type, so both names take the same instances.
 */
typealias SettingsStore = settings.SettingsStore
