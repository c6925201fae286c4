/*
 * Both aliases name one type, so either accepts the other's values.
 */
package storage

/** The store that keeps the signed-in user's identifiers: the app's settings store. */
typealias SecureStorage = settings.SettingsStore
typealias SecureStorageBackend = settings.SettingsStore
