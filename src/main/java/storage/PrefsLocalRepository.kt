package storage

/**
 * The app's local preferences under the name the home-screen services use: settings.SettingsStore
 * (its sharedPreferences is the file the keys "PrefsLocalRepository.*" are written to).
 */
typealias PrefsLocalRepository = settings.SettingsStore
