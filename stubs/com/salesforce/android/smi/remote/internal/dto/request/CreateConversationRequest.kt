// Stand-in for the chat SDK's create-conversation body (not served by any registry); written from
// its callers (CreateConversationJob, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request

import java.util.UUID

/**
 * Creates [conversationId] with the routing attributes read for it; [idempotencyKey] lets the
 * service recognise a repeated request. The only caller passes null for [esDeveloperName].
 */
data class CreateConversationRequest(
    val conversationId: UUID,
    val esDeveloperName: String?,
    val routingAttributes: Map<String, Any?>?,
    val idempotencyKey: Any,
)
