/*
 * Fetches the settings store from Koin's global container anew on every read of preferences.
 */
package app.storage

import org.koin.core.context.GlobalContext

// Written from BackgroundTask kind 4's call: the app's preferences, the key-value store Koin holds (where logout removes "user_balance").
object AppStorage {
    val preferences: SettingsStore get() = GlobalContext.get().get()
}
