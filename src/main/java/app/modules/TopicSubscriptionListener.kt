/*
 * Logs the outcome of a topic subscribe or unsubscribe task under the "FCM" tag, with mode 0
 * meaning unsubscribe and any other value meaning subscribe. Separately, c reports a parsed form
 * of topic after a successful call.
 */
package app.modules

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import analytics.b0_2
import x9.n_2

class TopicSubscriptionListener(
    val topic: String,
    val mode: Int
) : OnCompleteListener<Void>, n_2
{
    override fun onComplete(task: Task<Void>)
    {
        when (mode)
        {
            0 ->
            {
                if (task.isSuccessful) Log.i("FCM", "Unsubscribed from topic $topic")
                else Log.e("FCM", "Failed to unsubscribe from topic $topic", task.exception)
            }
            else ->
            {
                if (task.isSuccessful) Log.i("FCM", "Subscribed to topic $topic")
                else Log.e("FCM", "Failed to subscribe to topic $topic", task.exception)
            }
        }
    }

    override fun c(success: Boolean)
    {
        if (!success) return
        try {
            val match = da.a_2(topic)
            // Reports only when both b and c of the parsed topic are set; any exception from
            // parsing or reporting is silently dropped.
            if (match.b != null && match.c != null) {
                b0_2.I(match.a, match.toString())
            }
        } catch (e: Exception) {}
    }
}
