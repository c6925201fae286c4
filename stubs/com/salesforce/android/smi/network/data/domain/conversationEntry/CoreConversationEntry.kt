// Stand-in for the chat SDK's CoreConversationEntry model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

data class CoreConversationEntry(
    override val senderDisplayName: String,
    override val conversationId: UUID,
    override val sender: CoreParticipant,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val identifier: String,
    override val transcriptedTimestamp: Long? = null,
    override val timestamp: Long = System.currentTimeMillis(),
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sending,
    override val error: NetworkError? = null,
) : ConversationEntry {

    /** Copies any entry into this class. */
    constructor(entry: ConversationEntry) : this(
        entry.senderDisplayName, entry.conversationId, entry.sender, entry.payload, entry.entryType,
        entry.identifier, entry.transcriptedTimestamp, entry.timestamp, entry.status, entry.error,
    )

    /**
     * For Java callers that pass Kotlin's default-argument mask: bit i set means argument i takes
     * its default (bits 6 to 8: transcriptedTimestamp, timestamp, status; 9: error).
     */
    constructor(
        senderDisplayName: String,
        conversationId: UUID,
        sender: CoreParticipant,
        payload: EntryPayload,
        entryType: ConversationEntryType,
        identifier: String,
        transcriptedTimestamp: Long?,
        timestamp: Long,
        status: ConversationEntryStatus?,
        error: NetworkError?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        senderDisplayName, conversationId, sender, payload, entryType, identifier,
        if (mask and 64 != 0) null else transcriptedTimestamp,
        if (mask and 128 != 0) System.currentTimeMillis() else timestamp,
        if (mask and 256 != 0 || status == null) ConversationEntryStatus.Sending else status,
        if (mask and 512 != 0) null else error,
    )
}
