// Stand-in for the chat SDK's conversation-entries query body (not served by any registry);
// written from its callers (FetchConversationEntriesJob, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request

/**
 * Asks for a page of at most [limit] entries from [anchorTimestamp] on, in [sortOrder].
 * [sortOrder] is the caller's fj.SortOrder enum, which nothing in the build holds yet, so it is
 * typed as any enum here.
 */
data class QueryConversationEntriesRequest(
    val limit: Int,
    val anchorTimestamp: Long?,
    val sortOrder: Enum<*>,
)
