package ej

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The entries the event stream brings, kept in memory by the messaging client (the conversations
 * themselves are stored in the core database, through app.messaging.session.ConfigStore).
 */
class MemoryConversationStore {
    /** Entries by conversation, in the order they arrived; an entry arriving again replaces its copy. */
    val entries = ConcurrentHashMap<UUID, MutableList<CoreConversationEntry>>()

    fun saveEntry(entry: CoreConversationEntry) {
        val list = entries.getOrPut(entry.conversationId) { java.util.concurrent.CopyOnWriteArrayList() }
        synchronized(list) {
            val index = list.indexOfFirst { it.identifier == entry.identifier }
            if (index >= 0) list[index] = entry else list.add(entry)
        }
    }
}
