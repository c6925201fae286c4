// Stand-in for the chat SDK's delivery-acknowledgement item (not served by any registry); written
// from its callers (DeliveryAcknowledgeSender, the chat screen's view model).
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID

/** One pending delivery acknowledgement for the entry [conversationEntryId] of [conversationId]. */
data class AcknowledgementEntry(
    val conversationId: UUID?,
    val conversationEntryId: String? = null,
)
