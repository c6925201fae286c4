/*
 * Receives Huawei push callbacks. Message data payloads go to PushPayloadHandler on a background
 * coroutine, and refreshed push tokens are registered with Optimove, with any failures reported to
 * Crashlytics.
 */
package com.daltenor.supersportbet.notifications

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.optimove.android.Optimove
import com.optimove.android.optimobile.PushTokenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2

class HmsNotificationsService : HmsMessageService() {

    companion object {
        /**
         * Shared by every service instance. The SupervisorJob keeps one failed payload handler
         * from cancelling the others, and the IO dispatcher moves handling, including its image
         * download, off the callback thread.
         */
        private val pushScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        val dataOfMap: Map<String, String>? = remoteMessage?.getDataOfMap()
        if (dataOfMap == null || dataOfMap.isEmpty()) {
            Logger2.w("HMS message received with no data payload, ignoring")
            return
        }
        // A null message ID makes PushPayloadHandler fall back to a time-based notification ID.
        val messageId: String? = remoteMessage?.getMessageId()
        pushScope.launch { PushPayloadHandler.handle(applicationContext, dataOfMap, messageId) }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        if (token == null || token.isEmpty()) {
            Logger2.w("HMS onNewToken called with an empty token")
            return
        }
        // Exceptions from the Optimove call are caught and only reported, so this callback itself
        // does not throw.
        runCatching {
            Optimove.getInstance().pushTokenStore(PushTokenType.HCM, token)
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().log("Failed to store Optimove HMS push token: ${error.message}")
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
