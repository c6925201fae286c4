// Stand-in for the chat SDK's delivery-acknowledgement item (not served by any registry); written
// from its caller (DeliveryAcknowledgeSender).
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID

/** One pending delivery acknowledgement for an entry of [conversationId]. */
data class AcknowledgementEntry(
    val conversationId: UUID?,
)
