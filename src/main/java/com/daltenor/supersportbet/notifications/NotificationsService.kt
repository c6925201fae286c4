/*
 * Receives Firebase Cloud Messaging callbacks. Message data goes straight to PushPayloadHandler on
 * the calling thread, and each refreshed token is saved to the cookie store and registered with
 * Optimove. The two token steps run in separate runCatching blocks, so a failure in one does not
 * stop the other.
 */
package com.daltenor.supersportbet.notifications

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.optimove.android.Optimove
import com.optimove.android.optimobile.PushTokenType
import app.home.CookieManagerWrapper
import di.ResourceUtils
import di.container
import di.instance
import logging.Logger2
import registry.ServiceLocator
import registry.resolve
import registry.root

class NotificationsService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        PushPayloadHandler.handle(this, remoteMessage.getData(), remoteMessage.getMessageId())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only the token length is logged, never the token itself.
        Log.i(FCM_LOG_TAG, "FCM onNewToken received (${token.length} chars)")
        runCatching {
            // Any failure in resolving, casting or persisting is caught and logged at info level
            // only.
            val cookieManager = (ResourceUtils.instance().container as ServiceLocator).root
                .resolve(CookieManagerWrapper::class, null, null) as CookieManagerWrapper
            cookieManager.persistToken(token)
        }.onSuccess {
            Log.i(FCM_LOG_TAG, "FCM token persisted to cookie from refresh (${token.length} chars)")
        }.onFailure { error ->
            Log.i(FCM_LOG_TAG, "FCM cookie persist skipped: ${error.message}")
        }
        runCatching {
            Optimove.getInstance().pushTokenStore(PushTokenType.FCM, token)
        }.onSuccess {
            Log.i(OPTIMOVE_PUSH_LOG_TAG, "FCM onNewToken stored with Optimove")
        }.onFailure { error ->
            if (error is IllegalStateException) {
                Log.d(OPTIMOVE_PUSH_LOG_TAG, "Optimove not initialized yet; token stored after init")
            } else {
                Log.e(OPTIMOVE_PUSH_LOG_TAG, "Failed to store Optimove push token", error)
                Logger2.e("Failed to store Optimove push token", throwable = error)
            }
        }
    }

    companion object {
        private const val FCM_LOG_TAG = "FCM"
        private const val OPTIMOVE_PUSH_LOG_TAG = "OptimovePush"
    }
}
