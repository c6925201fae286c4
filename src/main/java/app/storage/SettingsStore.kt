package app.storage

/** The app's key-value settings, under the name the web bridge uses. */
typealias SettingsStore = settings.SettingsStore
