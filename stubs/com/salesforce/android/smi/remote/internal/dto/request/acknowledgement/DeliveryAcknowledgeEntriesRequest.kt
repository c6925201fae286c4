// Stand-in for the chat SDK's delivery-acknowledgement body (not served by any registry); written
// from its callers (DeliveryAcknowledgeSender, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID

/** Acknowledges delivery of [acknowledgements], all of them entries of [conversationId]. */
data class DeliveryAcknowledgeEntriesRequest(
    val acknowledgements: List<AcknowledgementEntry>,
    val conversationId: UUID,
)
