/*
 * The local chat store's contract: a dispatcher for store work, suspend writes of conversations,
 * entries, creation times and pre-chat fields, and a read of a conversation's stored entries. The
 * block classes in this package and ServerSentEventsManager call implementations only through this
 * interface, and ServerSentEventsManager runs saveEntry on dispatcher() inside runBlocking.
 */
package ej

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * The dispatcher the chat's local store work runs on, and that store's conversation writes.
 */
interface DispatcherProvider {
    /**
     * Callers switch to this dispatcher before they call the store's suspend writes, as
     * ServerSentEventsManager does with runBlocking.
     */
    fun dispatcher(): CoroutineDispatcher

    /** Writes [conversation] (and its participants) to the local store, merging a stored copy. */
    suspend fun saveConversation(conversation: CoreConversation)

    /** Records that [conversationId] exists on the server, created at [createdAt]. */
    suspend fun saveConversationTimes(conversationId: UUID, createdAt: Long, endedAt: Long?)

    /** Writes [entry] of a stored conversation to the local store, replacing a stored copy. */
    suspend fun saveEntry(entry: ConversationEntry)

    /** Writes the answered pre-chat [fields] of the stored conversation [conversationId] to the local store. */
    suspend fun savePreChatFields(conversationId: UUID, fields: List<PreChatField>)

    /** The stored entries of [conversationId], oldest first. */
    suspend fun loadEntries(conversationId: UUID): List<ConversationEntry>
}
