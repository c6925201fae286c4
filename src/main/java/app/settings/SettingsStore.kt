package app.settings

/** The app's key-value settings, under the name the start coordinator uses. */
typealias SettingsStore = settings.SettingsStore
