/*
 * Sends one read acknowledgement request for its conversation and reports the outcome as a Result,
 * logging any exception as a warning.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the read acknowledgement.
 */
internal class ReadAcknowledgeSender(
    private val request: ReadAcknowledgeEntriesRequest,
    private val client: OnlineBatchUploadManager
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = try {
        // A null conversationId returns from invoke with an error before any service call is made.
        val conversationId = request.conversationId ?: return Result.Error(Exception("Missing required argument: conversationId"))
        client.service.acknowledgeRead(request = request, conversationId = conversationId)
        Result.Success(Unit)
    } catch (e: Exception) {
        client.logger.log(Level.WARNING, e.message)
        Result.Error(e)
    }
}
