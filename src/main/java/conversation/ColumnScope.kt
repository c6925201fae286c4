// The owner of conversation/EntryContinuation, written from its call: ColumnScope.handleEntry(scope, entry); nothing says what it does with the entry, so it hands it back (a guess).
package conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Holds no state; the companion's handleEntry ignores the scope and returns the entry, null
 * included, without suspending.
 */
class ColumnScope {
    /**
     * A companion, so Java frames can call handleEntry as a static.
     */
    companion object {
        /** The entry it is given (EntryContinuation keeps it across the suspension). */
        @JvmStatic
        suspend fun handleEntry(scope: ColumnScope, entry: ConversationEntry?): Any? = entry
    }
}
