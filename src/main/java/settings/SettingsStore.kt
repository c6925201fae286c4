/*
 * Keeps string settings in one SharedPreferences file: absent keys read as null, and each write or
 * removal goes through edit() and apply(), which updates memory at once and disk in the
 * background. get and put alias getString and putString.
 */
package settings

import android.content.SharedPreferences

/** The app's key-value settings over one SharedPreferences file. */
class SettingsStore(val preferences: SharedPreferences) {
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** The same file under the name the web bridge reads. */
    val sharedPreferences: SharedPreferences get() = preferences

    fun get(key: String): String? = getString(key)

    fun put(key: String, value: String?) = putString(key, value)

    /** Stores the access token's lifetime in seconds, as the token refresh reports it. */
    fun setTokenExpiresIn(seconds: Int) {
        preferences.edit().putInt("tokenExpiresIn", seconds).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
