// Stand-in for the chat SDK's ConversationEntriesQueryResponse (not served by any registry): a page
// of entries of one conversation; written from its callers (FetchConversationEntriesJob,
// ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

/** The entries of the page, as the service sent them, before the app decodes them. */
data class ConversationEntriesQueryResponse(
    val conversationEntries: List<CoreConversationEntry>,
)
