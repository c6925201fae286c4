/*
 * Handles the broadcast sent when a tracked push notification is cleared, and reports a DISMISSED
 * event for its message ID to OptimovePushTracker.
 */
package com.daltenor.supersportbet.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger2
import pushtracking.OptimovePushTracker
import pushtracking.PushEvent

/** Reports dismissed (cleared) Optimove push notifications. */
class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val messageId = intent.getIntExtra("push_notification_message_id", -1)
        // -1 is the default for a missing extra.
        if (messageId == -1) return

        Logger2.d("Optimove notification dismissed. messageId: $messageId", TAG)
        // goAsync keeps the broadcast alive past onReceive, and the tracker callback must call
        // finish to release it.
        val pendingResult = goAsync()
        OptimovePushTracker.track(context, PushEvent.DISMISSED, messageId) {
            pendingResult.finish()
        }
    }

    private companion object {
        const val TAG = "OptimovePush"
    }
}
