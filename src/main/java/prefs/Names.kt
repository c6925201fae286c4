// Bridge: prefs.SettingsStore is the app's settings store (settings.SettingsStore).
package prefs

/**
 * The same type under a second name, so values pass between the two names unchanged.
 */
typealias SettingsStore = settings.SettingsStore
