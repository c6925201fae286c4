/*
 * Builds and posts high-priority notifications on one fixed channel, optionally fetching a remote
 * image and showing it in big-picture style. A tap fires the caller's PendingIntent, and an
 * optional delete intent fires on dismissal.
 */
package com.daltenor.supersportbet.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.supersportbet.sa.R
import java.io.InputStream
import java.net.URL

object NotificationUtils {
    const val CHANNEL_ID = "super_sports_bet_channel"
    const val CHANNEL_NAME = "Firebase_Messaging"

    private const val IMAGE_CONNECT_TIMEOUT_MS = 10_000
    private const val IMAGE_READ_TIMEOUT_MS = 10_000

    /**
     * Blocks the calling thread on the network. Any failure, such as a malformed URL, a timeout or
     * an I/O error, returns null, as does a stream that BitmapFactory cannot decode.
     */
    private fun loadImage(imageUrl: String?): Bitmap? {
        if (imageUrl == null) return null
        return try {
            val connection = URL(imageUrl).openConnection().apply {
                connectTimeout = IMAGE_CONNECT_TIMEOUT_MS
                readTimeout = IMAGE_READ_TIMEOUT_MS
            }
            val inputStream: InputStream = connection.getInputStream()
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            null
        }
    }

    fun showNotification(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        body: String,
        imageUrl: String?,
        notificationId: Int,
        deleteIntent: PendingIntent? = null
    ) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent)
        }

        // Null or empty URLs skip the download, and a failed download still posts the text-only
        // notification.
        if (!imageUrl.isNullOrEmpty()) {
            val bitmap = loadImage(imageUrl)
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
            }
        }

        // Posting with an ID that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(notificationId, builder.build())
    }
}
