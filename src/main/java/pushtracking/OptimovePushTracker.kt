/*
 * Forwards push event tracking unchanged to PushEventReporter.report; PushEvent is another name
 * for the same event enum.
 */
package pushtracking

import android.content.Context
import push.PushEventReporter
import push.PushEventType

typealias PushEvent = PushEventType

/** The push-event reporter under the name the notification receiver uses. */
object OptimovePushTracker {
    /**
     * onDone cannot be null here, so the reporter always calls it after the send attempt.
     */
    fun track(context: Context, event: PushEventType, messageId: Int, onDone: () -> Unit) =
        PushEventReporter.report(context, event, messageId, onDone)
}
