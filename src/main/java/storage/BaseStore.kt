/*
 * This wraps one private SharedPreferences file with string and long accessors. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a put sees the new value.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the feature-flag SDK over the app's private SharedPreferences file
 * [FILE_NAME] (cached settings and their expiry times).
 */
open class BaseStore(context: Context) {
    companion object {
        const val FILE_NAME = "fme_storage"
    }

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The stored string, or null when [key] is not set. */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** Stores [value] under [key] (value first, as the callers pass it). */
    fun putLong(value: Long, key: String) {
        preferences.edit().putLong(key, value).apply()
    }
}
