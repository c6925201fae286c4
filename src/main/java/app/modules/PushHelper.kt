/*
 * Wraps push-messaging setup: a private SharedPreferences-backed settings store exposed under two
 * names, forwarding of user IDs and token providers to Optimove, and asynchronous retrieval of the
 * Firebase messaging token. Calls to setUserId go to setOptimoveUserId, where an empty string
 * signs the user out instead of setting an ID.
 */
package app.modules

import analytics.Analytics
import app.analytics2.ReportProvider
import android.content.Context
import android.util.Log
import appcontext.AppContextHolder
import callback.ValueCallback
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.optimove.android.Optimove
import settings.SettingsStore

object PushHelper : tracking.Tracker {
    /**
     * Built when the object is first accessed, so AppContextHolder._applicationContext must
     * already be set by then.
     */
    @JvmField
    val preferenceStore = SettingsStore(
        AppContextHolder._applicationContext.getSharedPreferences("preferenceSettingsBK", Context.MODE_PRIVATE),
    )

    /** The application context, under the name the in-app review requester reads. */
    val _applicationContext: Context get() = AppContextHolder._applicationContext

    /** The preference store, under the name the Application reads. */
    val settings: SettingsStore get() = preferenceStore

    fun setUserId(userId: String) = setOptimoveUserId(userId)

    fun setTokenProvider(provider: () -> String?) = Optimove.getInstance().setTokenProvider(provider)

    fun fetchToken(callback: ValueCallback<String?>) {
        // The callback fires once on completion, and a failed task yields null rather than an
        // exception, so callers must handle null.
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callback.onReceiveValue(task.result)
            } else {
                callback.onReceiveValue(null)
            }
        }
    }

    /**
     * Sets the Optimove user ID; an empty ID signs the user out.
     */
    fun setOptimoveUserId(userId: String) {
        // Any Optimove exception is logged and reported as an analytics event instead of
        // propagating, so callers get no failure signal.
        try {
            if (userId.isEmpty()) {
                Optimove.getInstance().signOutUser()
                Log.i("OptimovePush", "Optimove user signed out")
            } else {
                Optimove.getInstance().setUserId(userId)
                Log.i("OptimovePush", "Optimove userId set")
            }
        } catch (e: Exception) {
            Log.e("OptimovePush", "setOptimoveUserId failed", e)
            Analytics.reportEvent("setOptimoveUserId_error", mutableMapOf("error" to e.message.toString()), ReportProvider.FIREBASE)
        }
    }
}
