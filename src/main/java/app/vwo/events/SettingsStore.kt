/*
 * Picks, from the type given at construction, the pair of key names under which this BaseStore
 * keeps a value and its expiry. Both keys are read-only and set once in init, so every when branch
 * must assign both.
 */
package app.vwo.events

import android.content.Context
import storage.BaseStore

class SettingsStore(context: Context, type: Int) : BaseStore(context) {
    @JvmField
    val settingsKey: String?
    @JvmField
    val settingsExpiryKey: String?
    
    init {
        // Type 1 keeps the cached settings, any other type the gateway response
        when (type) {
            
            1 -> {
                settingsKey = "settings"
                settingsExpiryKey = "settingsExpiry"
            }
            
            else -> {
                settingsKey = "gatewayResponseKey"
                settingsExpiryKey = "gatewayResponseExpiry"
            }
        }
    }
}
