/*
 * Gives each install a stable device id: the first get makes a random UUID and saves it, and later
 * calls read the saved value.
 */
package session

import android.content.Context
import java.util.UUID

/**
 * This installation as the chat push registration sees it: a device id made once and kept in the
 * app's preferences, so every SessionManager registers the same device.
 */
class SessionDevice(val deviceId: String) {

    companion object {
        /**
         * Clearing app data removes this preference file and with it the id, so the next get makes
         * a new one.
         */
        private const val PREFS = "smi_session_device"
        private const val KEY_DEVICE_ID = "deviceId"

        @JvmStatic
        fun get(context: Context): SessionDevice {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // apply() saves in the background, but the in-memory preferences hold the new id at
            // once, so the next get returns it.
            val id = prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_DEVICE_ID, it).apply()
            }
            return SessionDevice(id)
        }
    }
}
