// Stand-in for the chat SDK's conversation-list query body (not served by any registry); written
// from its callers (FetchConversationsJob, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request

import java.util.UUID

/**
 * Asks for at most [limit] conversations, optionally only [conversationId], from [anchorTimestamp]
 * back (null: the newest).
 */
data class QueryConversationsRequest(
    val limit: Int,
    val conversationId: UUID?,
    val anchorTimestamp: Long?,
)
