// Stand-in for the chat SDK's typing-started request body (not served by any registry); written
// from its callers (TypingStartedSender, AcknowledgeRequestDispatcher, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request

import java.util.UUID

/** Tells the service that the user started typing in [conversationId]. */
data class TypingStartedIndicatorRequest(
    val conversationId: UUID?,
)
