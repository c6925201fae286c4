// Stand-in for the chat SDK's ConversationsQueryResponse (not served by any registry): the answer
// of the conversation-list query; written from its callers (FetchConversationsJob,
// ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.response

/** The conversations the query matched, as the service sent them. */
data class ConversationsQueryResponse(
    val conversations: List<InternalCoreConversation>,
)
