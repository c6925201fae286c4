/*
 * Gathers the service calls and shared state used by the acknowledgement and typing senders.
 * Service forwards delivery acknowledgements, read acknowledgements and typing indicators to
 * ConversationApi, always by conversation id. deliveryAcknowledgements collects delivery
 * acknowledgements between batches. It is a CopyOnWriteArrayList, so iterating it sees a fixed
 * snapshot while other coroutines add to it, at the cost of copying the backing array on every
 * add.
 */
package app.conversation2

import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Logger

/**
 * Holds what the acknowledgement and typing senders need: the service calls, the dispatcher they
 * run on, and the delivery acknowledgements queued until the next batch goes out.
 */
internal class OnlineBatchUploadManager(
    api: ConversationApi,
    val dispatcher: CoroutineDispatcher,
    val logger: Logger,
) {
    /**
     * Built once from the constructor's api, which is kept nowhere else in this class.
     */
    val service = Service(api)

    /** Pending delivery acknowledgements; safe to add to while a batch is being taken. */
    val deliveryAcknowledgements: MutableList<AcknowledgementEntry> = CopyOnWriteArrayList()

    /** The three ConversationApi calls the senders make. */
    class Service(private val api: ConversationApi) {
        suspend fun acknowledgeDelivery(request: DeliveryAcknowledgeEntriesRequest, conversationId: UUID) =
            api.acknowledgeDelivery(request, conversationId)

        suspend fun acknowledgeRead(request: ReadAcknowledgeEntriesRequest, conversationId: UUID) =
            api.acknowledgeRead(request, conversationId)

        suspend fun sendTypingIndicator(request: TypingStartedIndicatorRequest, conversationId: UUID) =
            api.sendTypingIndicator(request, conversationId)
    }
}
