/*
 * Reads settings from Firebase Remote Config through the RemoteConfigProvider interface and falls
 * back to the caller's defaults. remoteConfig must be assigned before any call is made.
 */
package app.chat

import app.modules.CompletionListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigProvider : RemoteConfigProvider {

    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun fetch(callback: (Boolean) -> Unit) {
        try {
            remoteConfig.fetchAndActivate().addOnCompleteListener(CompletionListener(callback, 1))
        } catch (e: Exception) {
            "FirebaseRemoteConfigProvider: Exception during fetch: ${e.message}".let(::println)
            e.printStackTrace()
            // Exceptions thrown synchronously, including an unassigned remoteConfig, report false
            // through the same callback.
            callback.invoke(false)
        }

    }

    override fun getString(key: String, default: String): String {
        // An empty string counts as missing, so the default is returned.
        return remoteConfig.getString(key).takeIf(String::isNotEmpty) ?: default
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return try {
            // A static source means neither a remote nor an in-app default value exists, so the
            // caller's default wins; a failed conversion also returns the default.
            remoteConfig.getValue(key).let { value ->
                if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                    value.asBoolean()
                } else {
                    default
                }
            }
        } catch (e: Exception) {
            default
        }
    }

}
