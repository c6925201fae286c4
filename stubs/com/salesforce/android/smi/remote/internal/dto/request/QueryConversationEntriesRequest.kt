// Stand-in for the chat SDK's conversation-entries query body (not served by any registry);
// written from its callers (FetchConversationEntriesJob, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request

/**
 * Asks for a page of at most [limit] entries from [anchorTimestamp] on, in [sortOrder].
 */
data class QueryConversationEntriesRequest(
    val limit: Int,
    val anchorTimestamp: Long?,
    val sortOrder: fj.SortOrder,
)
