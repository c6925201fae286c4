/*
 * Declares a single suspend fetch whose success value is untyped Any?.
 */
package domain

/** The account's user settings (app.home.SettingsRepository over RemotePlaylistApi); failures come back inside the Result. */
interface SettingsService {
    suspend fun fetchSettings(): Result<Any?>
}
