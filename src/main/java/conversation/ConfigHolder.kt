// The owner of conversation/LoadContinuation and StatusContinuation, written from their calls (ConfigHolder.loadConversation(holder, value), holder.updateStatus(entry)); the bodies hand their arguments back (a guess).
package conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Holds no state: updateStatus returns the entry it gets and loadConversation returns its value,
 * both without suspending, and neither reads the holder.
 */
class ConfigHolder {
    /** The entry it is given (StatusContinuation keeps it across the suspension). */
    suspend fun updateStatus(entry: ConversationEntry?): Any? = entry

    companion object {
        /**
         * Static for Java callers, which pass the holder in explicitly.
         */
        @JvmStatic
        suspend fun loadConversation(holder: ConfigHolder, value: Any?): Any? = value
    }
}
