/*
 * Sends a typing started indicator for the request's conversation and wraps the outcome in a
 * Result, logging any exception at warning level.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the typing started indicator.
 */
internal class TypingStartedSender(
    private val request: TypingStartedIndicatorRequest,
    private val client: OnlineBatchUploadManager
) {
    suspend operator fun invoke(scope: CoroutineScope) = try {
        // Without a conversationId the request is not sent; this early return leaves invoke
        // itself, not just the try block.
        val conversationId = request.conversationId ?: return Result.Error(Exception("Missing required argument: conversationId"))
        client.service.sendTypingIndicator(request = request, conversationId = conversationId)
        Result.Success(Unit)
    } catch (e: Exception) {
        client.logger.log(Level.WARNING, e.message)
        Result.Error(e)
    }
}
