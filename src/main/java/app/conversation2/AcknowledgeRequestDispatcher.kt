/*
 * Switches to the client's dispatcher and runs a fresh sender for each request, returning that
 * sender's Result to the suspended caller.
 */
package app.conversation2

import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import kotlinx.coroutines.withContext

/**
 * Dispatches the read acknowledge and typing started indicator requests.
 */
internal class AcknowledgeRequestDispatcher(
    private val client: OnlineBatchUploadManager
) {
    /**
     * withContext supplies its CoroutineScope as the sender's scope argument.
     */
    suspend fun readAcknowledge(input: ReadAcknowledgeEntriesRequest) = withContext(client.dispatcher, ReadAcknowledgeSender(input, client)::invoke)
    suspend fun typingStarted(input: TypingStartedIndicatorRequest) = withContext(client.dispatcher, TypingStartedSender(input, client)::invoke)
}
