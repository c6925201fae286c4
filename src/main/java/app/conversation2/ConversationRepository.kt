/*
 * Bundles what the conversation jobs read: the REST API, the deployment's developer name, the
 * store's dispatcher provider, the device registrar, the request id seed, and a suspend source of
 * routing attributes. fetchConversations makes one query, maps each returned conversation with
 * developerName, and optionally keeps only open ones. It reports an empty outcome as Empty and a
 * thrown exception as Error. decodeEntry keeps an entry only when its conversation id matches.
 * routingAttributes just calls the constructor's function.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationsRequest
import ej.DispatcherProvider
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The conversation side of the messaging client: the REST service, the deployment it talks to,
 * the local store's dispatchers and this device's registration state, as the jobs in this package
 * read them.
 */
internal class ConversationRepository(
    val api: ConversationApi,
    val developerName: String,
    val dispatchers: DispatcherProvider,
    val deviceRegistrar: DeviceRegistrar,
    /** Prefix of this client's idempotency keys. */
    val requestIdSeed: String,
    private val routingAttributesSource: suspend (UUID) -> Map<String, Any?>?,
) {
    /**
     * Named after this class, so java.util.logging configuration can set its level separately.
     */
    val logger: Logger = Logger.getLogger(ConversationRepository::class.java.name)

    /** This device's push token and registration flags, as the device-registration job uses them. */
    interface DeviceRegistrar {
        /** The push token; null when none has been read yet, empty when the device has none. */
        suspend fun readPushToken(): String?

        suspend fun markCapabilitiesRegistered()

        suspend fun markPushRegistered()
    }

    /** The routing attributes (hidden pre-chat fields) to send when [conversationId] is created. */
    suspend fun routingAttributes(conversationId: UUID): Map<String, Any?>? = routingAttributesSource(conversationId)

    /**
     * An entry of [conversationId] as the service sent it, tied to that conversation; null when it
     * belongs to another one.
     */
    fun decodeEntry(conversationId: UUID, entry: CoreConversationEntry): CoreConversationEntry? =
        if (entry.conversationId == conversationId) entry else null

    /**
     * Up to [limit] of this client's conversations from the service, newest first, older than
     * [anchorTimestamp] when one is given; with [includeClosed] false only open ones are kept.
     */
    suspend fun fetchConversations(limit: Int, includeClosed: Boolean, anchorTimestamp: Long?): Result<List<Conversation>> =
        try {
            // This is a single query. Any further paging is up to the caller, who passes the last
            // anchor back in.
            val response = api.queryConversations(QueryConversationsRequest(limit, null, anchorTimestamp))
            val conversations = response.conversations
                .map { it.toCoreConversation(developerName) }
                .filter { includeClosed || it.status == com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus.Open }
            // Empty covers both an empty service reply and one whose conversations were all
            // filtered out as closed, so callers cannot tell these apart.
            if (conversations.isEmpty()) Result.Empty else Result.Success(conversations)
        } catch (e: Exception) {
            // Only the exception's message is logged. The exception itself goes back to the caller
            // inside Result.Error.
            logger.log(Level.WARNING, "Fetching conversations failed: ${e.message}")
            Result.Error(e)
        }
}
