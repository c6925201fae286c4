/*
 * Looks up one conversation by id on the server and converts it to a `CoreConversation`. The
 * request is fixed at limit 1 with no anchor. The response is trimmed to at most one conversation,
 * each converted using `repository.developerName`. The outcome is reported as Success, Empty or
 * Error.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationsRequest
import java.util.UUID
import java.util.logging.Level

/**
 * One-shot query for a single conversation from the server.
 *
 * With a limit of 1 only the first returned conversation is kept. Returns [Result.Empty]
 * when the server returns no conversation.
 */
internal class FetchConversationsJob(
    private val conversationId: UUID,
    private val repository: ConversationRepository,
) {
    suspend fun execute(): Result<List<CoreConversation>> {
        val specificConversationId = conversationId
        val anchorTimestamp = null
        val limit = 1
        repository.logger.log(Level.INFO, "Fetching conversations: $specificConversationId, $limit, $anchorTimestamp")
        return try {
            val request =
                QueryConversationsRequest(
                    limit = limit,
                    conversationId = specificConversationId,
                    anchorTimestamp = anchorTimestamp,
                )
            val response = repository.api.queryConversations(request)
            repository.logger.log(
                Level.INFO,
                "Response conversations: ${response.conversations.joinToString { it.toString() }}",
            )

            // Since the limit is 1, any extra conversations the server returns are discarded. For
            // example, a response holding 3 conversations yields a list of 1.
            val conversations =
                (
                    if (request.limit == 1) {
                        response.conversations.firstOrNull()?.let { listOf(it) } ?: emptyList()
                    } else {
                        response.conversations
                    }
                ).map { it.toCoreConversation(repository.developerName) }

            // An empty server list maps to Empty rather than to a Success holding an empty list.
            if (conversations.isEmpty()) {
                Result.Empty
            } else {
                Result.Success(conversations)
            }
        } catch (e: Exception) {
            // Both network and HTTP failures are logged and returned as `Result.Error`, never
            // thrown.
            repository.logger.log(Level.WARNING, "Response conversations: ${e.message}")
            Result.Error(exception = e)
        }
    }
}
