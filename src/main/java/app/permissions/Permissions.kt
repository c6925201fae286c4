/*
 * Reports and requests the notification permission. checkPermission combines whether notifications
 * are enabled, the API level, the runtime permission and a requested flag kept in shared
 * preferences. request checks first, shows the system dialog only when one can be shown, and
 * checks again after the answer; markRequested sets the flag that separates NOT_DETERMINED from
 * DENIED.
 */
package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The state of the notification permission. */
enum class PermissionResult { GRANTED, DENIED, NOT_DETERMINED }

/** Answers whether the app may post notifications. */
interface PermissionChecker {
    fun checkPermission(): PermissionResult

    /** The same check under the name the post-login prompt uses. */
    fun check(): PermissionResult = checkPermission()

    /** Asks the user for the permission where that is possible; true when notifications are then enabled. */
    suspend fun request(): Boolean = checkPermission() == PermissionResult.GRANTED
}

/**
 * The notification permission of this app: GRANTED when notifications are enabled; on Android 13
 * and later a runtime permission never asked for is NOT_DETERMINED; anything else is DENIED.
 * [markRequested] records that the system prompt was shown.
 */
class NotificationPermissionManager(val context: Context) : PermissionChecker {
    /**
     * A getter, so the same private preferences file is looked up on each access.
     */
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun checkPermission(): PermissionResult {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return PermissionResult.GRANTED
        // For example, API 33 with the permission not granted and the flag unset gives
        // NOT_DETERMINED; after markRequested the same case gives DENIED, and below API 33 it is
        // always DENIED.
        if (Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            !prefs.getBoolean(KEY_REQUESTED, false)
        ) {
            return PermissionResult.NOT_DETERMINED
        }
        return PermissionResult.DENIED
    }

    /**
     * Android 13+ with the runtime permission not granted: shows the system prompt from the
     * activity in front (MainActivity) and waits for the answer. True when notifications end up enabled.
     */
    override suspend fun request(): Boolean {
        if (checkPermission() == PermissionResult.GRANTED) return true
        val activity = session.ParticipantMapper.currentActivity
        if (Build.VERSION.SDK_INT < 33 || activity == null ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            return checkPermission() == PermissionResult.GRANTED
        }
        // Written before the dialog opens, so a dismissed or cancelled request still counts as
        // asked.
        markRequested()
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                var launcher: ActivityResultLauncher<String>? = null
                // Registered with a key instead of a lifecycle owner, the launcher has to be
                // unregistered by hand, on the answer or on cancellation.
                launcher = activity.activityResultRegistry.register(REQUEST_KEY, ActivityResultContracts.RequestPermission()) { _ ->
                    launcher?.unregister()
                    // The callback's granted flag is ignored; the isActive check skips resuming a
                    // coroutine that is already cancelled.
                    if (continuation.isActive) continuation.resume(Unit)
                }
                continuation.invokeOnCancellation { launcher.unregister() }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // The answer is read again here rather than taken from the dialog, so the result is true
        // only if notifications are now enabled.
        return checkPermission() == PermissionResult.GRANTED
    }

    fun markRequested() {
        prefs.edit().putBoolean(KEY_REQUESTED, true).apply()
    }

    private companion object {
        const val PREFS = "notification_permission"
        const val KEY_REQUESTED = "requested"
        const val REQUEST_KEY = "post_login_push_permission"
    }
}
