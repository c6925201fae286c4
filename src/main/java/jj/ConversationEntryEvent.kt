/*
 * A batch request that carries a conversation entry tagged with an event id. Two events are equal
 * only when both eventId and conversationEntry match, and hashCode combines the same two fields so
 * that equal events hash alike.
 */
package jj

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

class ConversationEntryEvent(
    val eventId: String,
    conversationEntry: CoreConversationEntry
) : BatchRequest() {

    /**
     * Exposes the constructor's CoreConversationEntry through the ConversationEntry type.
     */
    val conversationEntry: ConversationEntry = conversationEntry

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationEntryEvent) return false

        if (eventId != other.eventId) return false
        if (conversationEntry != other.conversationEntry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        // Uses the usual 31-multiplier combine; for example, field hashes 1 and 2 give 31*1+2 =
        // 33.
        result = 31 * result + conversationEntry.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConversationEntryEvent(eventId=$eventId, conversationEntry=$conversationEntry)"
    }
}
