/*
 * Builds the app's default notification channel. Its importance starts at the default level, and
 * prepare() raises it to high. createDefault reads the field when it is called, so prepare must
 * run first to get the higher importance.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import com.daltenor.supersportbet.notifications.NotificationUtils

/** The default notification channel, on which NotificationUtils posts pushes. */
object NotificationChannels {
    private var importance = NotificationManager.IMPORTANCE_DEFAULT

    /** Chooses the importance of the channel: pushes may show as heads-up. */
    fun prepare() {
        importance = NotificationManager.IMPORTANCE_HIGH
    }

    /**
     * Only builds the channel object; it is not registered with NotificationManager here.
     */
    fun createDefault(): NotificationChannel =
        NotificationChannel(NotificationUtils.CHANNEL_ID, NotificationUtils.CHANNEL_NAME, importance)
}
