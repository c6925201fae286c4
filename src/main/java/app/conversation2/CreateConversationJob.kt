package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.remote.internal.dto.request.CreateConversationRequest
import ej.ConflictRecovery
import ej.StoreConversation
import hl.Clock
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.logging.IdempotencyKeys
import java.net.HttpURLConnection
import java.util.UUID

/**
 * One-shot POST that creates a new conversation on the server and records it in the local store.
 *
 * If the server returns 409, conflict recovery is run for the conversation id before the
 * error is returned.
 */
internal class CreateConversationJob(
    private val conversationId: UUID,
    private val repository: ConversationRepository,
    /** The routing attributes to send; null reads the repository's for the conversation. */
    private val routingAttributes: Map<String, Any?>? = null,
) {
    suspend fun execute(): Result<CoreConversation> =
        try {
            // Routing attributes are read per conversation before the request so they are sent at
            // creation time.
            val routingAttributes = routingAttributes ?: repository.routingAttributes(conversationId)
            val request =
                CreateConversationRequest(
                    conversationId,
                    null,
                    routingAttributes,
                    IdempotencyKeys.create(repository.requestIdSeed),
                )
            // The mapped conversation is tagged with this repository's developer name before it is
            // stored or returned.
            val conversation = repository.api.createConversation(request).toCoreConversation(repository.developerName)
            val dispatchers = repository.dispatchers
            // Store the conversation before reporting success, so a caller that sees Success can
            // read it locally.
            withContext(dispatchers.dispatcher(), StoreConversation(conversation, dispatchers))
            Result.Success(conversation)
        } catch (e: Exception) {
            // Only a 409 starts recovery; any other failure, including other HTTP codes, is
            // returned as an error with no local change.
            if (e is HttpException && e.code() == HttpURLConnection.HTTP_CONFLICT) {
                val dispatchers = repository.dispatchers
                withContext(
                    dispatchers.dispatcher(),
                    ConflictRecovery(dispatchers, conversationId, Clock.now(), null),
                )
            }
            // Even after recovery the 409 is still returned as an error.
            Result.Error(e)
        }
}
