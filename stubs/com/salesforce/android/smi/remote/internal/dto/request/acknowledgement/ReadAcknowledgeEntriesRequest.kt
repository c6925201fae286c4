// Stand-in for the chat SDK's read-acknowledgement body (not served by any registry); written from
// its callers (ReadAcknowledgeSender, AcknowledgeRequestDispatcher, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID

/** Acknowledges that entries of [conversationId] were read. */
data class ReadAcknowledgeEntriesRequest(
    val conversationId: UUID?,
)
