package app.conversation2

import com.salesforce.android.smi.common.api.Result
import java.util.UUID

/**
 * One-shot DELETE that ends the server-side session for a conversation.
 */
internal class EndSessionJob(
    private val conversationId: UUID,
    private val repository: ConversationRepository,
) {
    suspend fun execute(): Result<Unit> =
        try {
            // Any failure, HTTP or network, becomes Result.Error; nothing is rethrown.
            repository.api.endSession(conversationId, repository.developerName)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
}
