/*
 * Reads one conversation's entries from a DispatcherProvider on its dispatcher, and appends other
 * entries that the store does not already hold.
 */
package app.conversation.flow

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import ej.DispatcherProvider
import kotlinx.coroutines.withContext
import java.util.UUID

// Written from the calls of Index/ListLoadContinuation (names, arity, saved state); loadList's merge is a plain guess.

/** The entries of [conversationId] kept in [store]. */
class ListRepository(val store: DispatcherProvider, val conversationId: UUID) {

    /** The stored entries, oldest first. */
    suspend fun index(): List<ConversationEntry> = withContext(store.dispatcher()) { store.loadEntries(conversationId) }

    /** The stored entries followed by those of [entries] that are not stored (by identifier). */
    suspend fun loadList(entries: List<ConversationEntry>): List<ConversationEntry> {
        // For example, stored entries a and b merged with given entries a and c give a, b, c. The
        // given list's own duplicates are all kept, and stored copies win over given ones with the
        // same identifier.
        val stored = index()
        // The identifiers go into a HashSet, so each given entry is checked in constant time
        // instead of by scanning the stored list.
        val ids = stored.mapTo(HashSet()) { it.identifier }
        return stored + entries.filter { it.identifier !in ids }
    }
}
