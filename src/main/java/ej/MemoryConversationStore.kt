package ej

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The conversation store a messaging client keeps while the chat database (CoreDatabase) is not
 * part of the build: conversations by id, merged like the database merge does (a missing value
 * keeps the stored one), and the entries the event stream brings.
 */
class MemoryConversationStore(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : DispatcherProvider {
    val conversations = ConcurrentHashMap<UUID, CoreConversation>()

    /** Entries by conversation, in the order they arrived; an entry arriving again replaces its copy. */
    val entries = ConcurrentHashMap<UUID, MutableList<CoreConversationEntry>>()

    fun saveEntry(entry: CoreConversationEntry) {
        val list = entries.getOrPut(entry.conversationId) { java.util.concurrent.CopyOnWriteArrayList() }
        synchronized(list) {
            val index = list.indexOfFirst { it.identifier == entry.identifier }
            if (index >= 0) list[index] = entry else list.add(entry)
        }
    }

    override fun dispatcher(): CoroutineDispatcher = dispatcher

    override suspend fun saveConversation(conversation: CoreConversation) {
        conversations.merge(conversation.identifier, conversation) { old, new ->
            new.copy(
                createdAt = new.createdAt ?: old.createdAt,
                endedAt = new.endedAt ?: old.endedAt,
                dorveNoSubmissionTimestamp = new.dorveNoSubmissionTimestamp ?: old.dorveNoSubmissionTimestamp,
                termsAndConditions = new.termsAndConditions ?: old.termsAndConditions,
            )
        }
    }

    override suspend fun saveConversationTimes(conversationId: UUID, createdAt: Long, endedAt: Long?) {
        conversations.computeIfPresent(conversationId) { _, old ->
            old.copy(createdAt = old.createdAt ?: createdAt, endedAt = endedAt ?: old.endedAt)
        }
    }
}
