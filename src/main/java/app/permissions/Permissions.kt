package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/** The state of the notification permission. */
enum class PermissionResult { GRANTED, DENIED, NOT_DETERMINED }

/** Answers whether the app may post notifications. */
interface PermissionChecker {
    fun checkPermission(): PermissionResult

    /** The same check under the name the post-login prompt uses. */
    fun check(): PermissionResult = checkPermission()
}

/**
 * The notification permission of this app: GRANTED when notifications are enabled; on Android 13
 * and later a runtime permission never asked for is NOT_DETERMINED; anything else is DENIED.
 * [markRequested] records that the system prompt was shown.
 */
class NotificationPermissionManager(val context: Context) : PermissionChecker {
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun checkPermission(): PermissionResult {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return PermissionResult.GRANTED
        if (Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            !prefs.getBoolean(KEY_REQUESTED, false)
        ) {
            return PermissionResult.NOT_DETERMINED
        }
        return PermissionResult.DENIED
    }

    fun markRequested() {
        prefs.edit().putBoolean(KEY_REQUESTED, true).apply()
    }

    private companion object {
        const val PREFS = "notification_permission"
        const val KEY_REQUESTED = "requested"
    }
}
