/*
 * Drains the client's queued delivery acknowledgements and sends them as one request per
 * conversation, returning Result.Success once every request has gone out, or Result.Error, after a
 * warning log, on the first exception.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import java.util.UUID
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the delivery acknowledgement entries.
 */
internal class DeliveryAcknowledgeSender(private val client: OnlineBatchUploadManager) {
    internal suspend operator fun invoke(scope: CoroutineScope) =
        try {
            // Take a snapshot of the pending entries and empty the queue before sending.
            val acknowledgementEntries: List<AcknowledgementEntry> = client.deliveryAcknowledgements.toList().also {
                client.deliveryAcknowledgements.clear()
            }
            // Example: entries for conversations A, A, B and one with no id give two requests, A
            // with two entries and B with one; the entry with no id is dropped, since the queue
            // was already cleared.
            val acknowledgementMap: Map<UUID?, List<AcknowledgementEntry>> = acknowledgementEntries.groupBy { it.conversationId }
            acknowledgementMap.forEach { (conversationId, acknowledgements) ->
                if (conversationId != null) {
                    val request = DeliveryAcknowledgeEntriesRequest(acknowledgements, conversationId)
                    client.service.acknowledgeDelivery(request = request, conversationId = conversationId)
                }
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            client.logger.log(Level.WARNING, e.message)
            Result.Error(e)
        }
}
