/*
 * Creates the FCM NotificationsService under Robolectric, calls its message and token callbacks
 * directly, and reads the posted notifications back from the shadow NotificationManager. A
 * notification is looked up by the hash code of its message id, which the service uses as the
 * notification id. Its PendingIntents are unwrapped to the intents they saved. Optimove payloads
 * get a delete intent that reports the dismissal; plain payloads get none and carry no message id.
 */
package com.daltenor.supersportbet

import android.app.NotificationManager
import android.os.Looper
import app.home.CookieManagerWrapper
import com.daltenor.supersportbet.notifications.NotificationsService
import com.google.firebase.messaging.RemoteMessage
import com.optimove.android.Optimove
import com.optimove.android.optimobile.PushTokenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P1, P2, P4: the FCM service of the started app posts, stores and tracks pushes. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val service = Robolectric.buildService(NotificationsService::class.java).create().get()
    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    @Test
    fun optimovePushIsShownWithItsMessageIdAndItsDismissIsReported() {
        // The message id sits under a.k.message.data.id and the route under a.route; both end up
        // as extras on the content intent.
        val custom = """{"a":{"k.message":{"data":{"id":77}},"route":"/en-za/casino"}}"""
        service.onMessageReceived(RemoteMessage(mapOf("custom" to custom, "title" to "T1", "alert" to "B1"), "m1"))

        // Worked example: message id "m1" is posted under the notification id "m1".hashCode().
        val notification = shadowOf(manager).getNotification("m1".hashCode())
        assertEquals("T1", shadowOf(notification).contentTitle)
        val open = shadowOf(notification.contentIntent).savedIntent
        // The id arrives as an Int extra, 77; -1 would mean it is missing.
        assertEquals(77, open.getIntExtra("push_notification_message_id", -1))
        assertEquals("/en-za/casino", open.getStringExtra("deeplink"))

        // Sending the delete intent stands for swiping the notification away. The report is made
        // off the main thread, so the test idles and then sleeps before checking.
        notification.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        assertTrue(Optimove.getInstance().reportedEvents.any { it.name == "notification_dismissed" && it.params["message_id"] == 77 })
    }

    @Test
    fun plainPushIsShownUntracked() {
        // Top-level title, body and deeplink keys, with no custom block, make this a plain push.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "T2", "body" to "B2", "deeplink" to "/en-za/sports"), "m2"))

        val notification = shadowOf(manager).getNotification("m2".hashCode())
        assertEquals("B2", shadowOf(notification).contentText)
        // Without a delete intent, dismissing this notification reports nothing.
        assertNull(notification.deleteIntent)
        // The open intent has no message id, so the read falls back to -1.
        assertEquals(-1, shadowOf(notification.contentIntent).savedIntent.getIntExtra("push_notification_message_id", -1))
    }

    @Test
    fun newTokenIsStoredForOptimoveAndAsTheSiteCookie() {
        // onNewToken is called directly, as FCM does when the token changes.
        service.onNewToken("tok")

        assertEquals("tok", Optimove.getInstance().pushToken(PushTokenType.FCM))
        // The same token is also kept as the site cookie through CookieManagerWrapper.
        assertEquals("tok", GlobalContext.get().get<CookieManagerWrapper>().getCookie())
        // The Optimove token provider set at start reads the same cookie.
        assertNotNull(Optimove.getInstance().tokenProvider)
        assertEquals("tok", Optimove.getInstance().tokenProvider?.invoke())
    }
}
