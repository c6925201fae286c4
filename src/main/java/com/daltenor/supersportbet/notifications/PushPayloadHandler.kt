/*
 * Turns a push data map into a posted notification whose tap opens MainActivity with a link extra.
 * The hashed transport message ID becomes the notification ID and the request code of both pending
 * intents, so each push gets its own notification and intents. Optimove pushes put their own
 * numeric message ID into the tap intent and add a dismissal intent for tracking. Regular pushes
 * carry -1 and get no dismissal intent.
 */
package com.daltenor.supersportbet.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.daltenor.supersportbet.MainActivity
import kotlinx.serialization.json.jsonObject
import logging.Logger2
import pushtracking.OptimoveMessage
import pushtracking.OptimovePayloads

/**
 * Routes push payloads: Optimove notifications (carrying a `custom` key) are parsed for
 * tracking before display, other notifications are shown with no tracking.
 */
object PushPayloadHandler {
    private const val DEEP_LINK_KEY = "deeplink"
    private const val DEEP_ROUTE_KEY = "route"
    private const val TITLE_KEY = "title"
    private const val BODY = "body"

    private const val IMAGE = "image"
    private const val OPTIMOVE_IMAGE_BASE_URL = "https://media-cdn-eu-central-2.app.delivery/"

    fun handle(context: Context, data: Map<String, String>, transportMessageId: String?) {
        Logger2.d("onMessageReceived: $data")
        // Negative hash values are valid IDs. Two message IDs with the same hash would replace
        // each other's notification.
        val notificationId = transportMessageId?.hashCode() ?: fallbackNotificationId()
        if (data.containsKey("custom")) {
            handleOptimoveNotification(context, data, notificationId)
        } else {
            handleRegularNotification(context, data, notificationId)
        }
    }

    private fun handleOptimoveNotification(
        context: Context,
        data: Map<String, String>,
        notificationId: Int
    ) {
        val optimoveMessage = OptimovePayloads.parse(data).getOrElse { error ->
            // Parsing failed: fall back to the raw payload fields and show the notification untracked.
            Logger2.e("Optimove push could not be attributed; showing it untracked", throwable = error)
            // If parsing fails again, a message is assembled from raw keys: alert becomes the
            // body, a non-blank bicon becomes the image, and route and deeplink are read from the
            // custom JSON's a object. Any JSON error leaves both links empty, and ID -1 disables
            // dismissal tracking.
            OptimovePayloads.parse(data).getOrNull() ?: run {
                val custom = runCatching {
                    data["custom"]
                        ?.let { OptimovePayloads.json.parseToJsonElement(it).jsonObject["a"]?.jsonObject }
                }.getOrNull()
                OptimoveMessage(
                    id = -1,
                    title = data[TITLE_KEY].orEmpty(),
                    body = data["alert"].orEmpty(),
                    image = data["bicon"]?.takeIf { !it.isBlank() },
                    route = custom?.let { OptimovePayloads.readString(DEEP_ROUTE_KEY, it) }.orEmpty(),
                    deeplink = custom?.let { OptimovePayloads.readString(DEEP_LINK_KEY, it) }.orEmpty()
                )
            }
        }
        val messageId = optimoveMessage.id
        // Route wins over deeplink, but an empty route falls back: route "" with deeplink "x"
        // gives "x".
        val link = optimoveMessage.route.ifEmpty { optimoveMessage.deeplink }
        Logger2.d("Optimove notification received. link: $link, messageId: $messageId")
        NotificationUtils.showNotification(
            context = context,
            pendingIntent = createPendingIntent(context, link, messageId, notificationId),
            title = optimoveMessage.title,
            body = optimoveMessage.body,
            imageUrl = optimoveMessage.image?.let { if (!it.startsWith("http")) OPTIMOVE_IMAGE_BASE_URL + it else it },
            notificationId = notificationId,
            deleteIntent = createDeleteIntent(context, messageId, notificationId)
        )
    }

    private fun handleRegularNotification(
        context: Context,
        data: Map<String, String>,
        notificationId: Int
    ) {
        // Unlike the Optimove path, a route key that is present but empty is kept. With neither
        // key, the link is empty and an error is logged.
        val link = data[DEEP_ROUTE_KEY] ?: data[DEEP_LINK_KEY] ?: run {
            Logger2.e("Illegal push data: Neither DEEP_ROUTE_KEY nor DEEP_LINK_KEY found.")
            ""
        }
        Logger2.d("Regular notification received. link: $link")
        NotificationUtils.showNotification(
            context = context,
            pendingIntent = createPendingIntent(context, link, -1, notificationId),
            title = data[TITLE_KEY] ?: "You have a new notification",
            body = data[BODY] ?: "Click to view",
            imageUrl = data[IMAGE],
            notificationId = notificationId,
            deleteIntent = null
        )
    }

    /**
     * The remainder lies in 0 until Int.MAX_VALUE, so toInt never wraps to a negative value. This
     * is used when the transport gives no message ID.
     */
    private fun fallbackNotificationId(): Int =
        (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

    private fun createPendingIntent(
        context: Context,
        link: String,
        messageId: Int,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // Tapping starts MainActivity in a fresh task, clearing any existing one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            Logger2.d("Creating Intent with DEEPLINK_KEY extra: $link")
            putExtra(DEEP_LINK_KEY, link)
            putExtra("push_notification_message_id", messageId)
        }
        // Extras do not distinguish PendingIntents, so the per-notification request code keeps
        // FLAG_UPDATE_CURRENT from overwriting another notification's link and message ID.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createDeleteIntent(context: Context, messageId: Int, requestCode: Int): PendingIntent? {
        // Returns null for untracked messages, so no dismissal broadcast is sent for them.
        if (messageId == -1) return null
        val intent = Intent(context, NotificationDismissedReceiver::class.java).apply {
            putExtra("push_notification_message_id", messageId)
        }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
