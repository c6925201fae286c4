// Stand-in for the chat SDK's ConversationEntry model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/** One entry of a conversation: who sent what, when, and how far it got. */
interface ConversationEntry {
    val senderDisplayName: String
    val conversationId: UUID
    val sender: CoreParticipant
    val payload: EntryPayload
    val entryType: ConversationEntryType
    val identifier: String
    val transcriptedTimestamp: Long?
    val timestamp: Long
    val status: ConversationEntryStatus
    val error: NetworkError?

    /** The entry's id; the same as [identifier]. */
    val entryId: String get() = identifier
}
