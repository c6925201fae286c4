package routing

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

/**
 * A row of the chat store's DatabaseRoutingResult table, written by RoutingHandler: the outcome of
 * routing a conversation (its failure type and reason, the routing type and the estimated wait
 * time, stored as the isEWTRequested and estimatedWaitTimeInSeconds columns), under the entry that
 * reported it.
 */
data class RoutingEntry(
    val id: String,
    val recordId: String,
    val failureType: RoutingFailureType,
    val routingType: RoutingType,
    val failureReason: String = "",
    val parentEntryId: String,
    val estimatedWaitTime: EstimatedWaitTime? = null,
)
