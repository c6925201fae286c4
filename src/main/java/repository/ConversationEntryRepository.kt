/*
 * Reads a conversation's stored entries and refreshes them from the service, both through the
 * conversation repository's dispatchers object. That object supplies the coroutine dispatcher and
 * also loads and saves entries. A fetch saves its page into the store and returns only success or
 * failure, so callers then read the entries through getConversationEntries.
 */
package repository

import app.conversation2.ConversationRepository
import app.conversation2.FetchConversationEntriesJob
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import fj.SortOrder
import kotlinx.coroutines.withContext
import java.util.UUID

/** Entry-level access for the client, over the conversation repository it reads entries through. */
internal class ConversationEntryRepository(val conversationRepository: ConversationRepository) {

    /** The entries of [conversationId] stored in the local store, oldest first; [Result.Empty] when none are. */
    suspend fun getConversationEntries(conversationId: UUID): Result<List<ConversationEntry>> {
        // The dispatchers object supplies both the dispatcher the load runs on and the load
        // itself.
        val store = conversationRepository.dispatchers
        val entries = withContext(store.dispatcher()) { store.loadEntries(conversationId) }
        // An empty store gives Result.Empty rather than Result.Success of an empty list.
        return if (entries.isEmpty()) Result.Empty else Result.Success(entries)
    }

    /**
     * Fetches the latest page (up to [limit] entries) of [conversationId] from the service into the
     * local store; the result is the fetch's.
     */
    suspend fun fetchLatestEntries(conversationId: UUID, limit: Int): Result<Unit> {
        // A null cursor and descending order request the newest page first.
        val result = FetchConversationEntriesJob(conversationRepository, conversationId, limit, null, SortOrder.Descending).execute()
        val store = conversationRepository.dispatchers
        // Entries are saved one at a time and only on success; an Error or Empty fetch leaves the
        // store untouched.
        if (result is Result.Success) withContext(store.dispatcher()) { result.data.forEach { store.saveEntry(it) } }
        // Any result other than Success or Error, Empty included, maps to Result.Empty.
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Empty
        }
    }
}
