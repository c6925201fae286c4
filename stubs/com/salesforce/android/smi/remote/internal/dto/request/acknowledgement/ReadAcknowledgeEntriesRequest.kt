// Stand-in for the chat SDK's read-acknowledgement body (not served by any registry); written from
// its callers (ReadAcknowledgeSender, AcknowledgeRequestDispatcher, ConversationApi, the chat screen's view model).
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID

/** Acknowledges that the entry [conversationEntryId] of [conversationId] was read. */
data class ReadAcknowledgeEntriesRequest(
    val conversationId: UUID?,
    val conversationEntryId: String? = null,
)
