/*
 * Fetches pages from the service through ConversationRepository and writes them to its store. load
 * runs a FetchConversationEntriesJob in descending order and saves each fetched entry on the
 * store's dispatcher. fetchPage writes every CoreConversation it receives through processBatch.
 * subscribe serializes reloads of the latest entries behind one Mutex, so concurrent subscribe
 * calls on the same instance fetch one after another. Every method reports its outcome as a Result
 * and never throws it.
 */
package app.conversation.flow

import app.conversation2.ConversationRepository
import app.conversation2.FetchConversationEntriesJob
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import fj.SortOrder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

// Written from the calls of Load/PageFetch/Reload/Subscribe/BatchIteratorContinuation (names, arity, saved state); a plain guess over ConversationRepository's calls of the same arity.

/** Pages of the deployment's conversations and of a conversation's entries, fetched from the service into [repository]'s store. */
internal class SettingsRepository(val repository: ConversationRepository) {
    /**
     * Shared by all subscribe calls on this instance. kotlinx Mutex is not reentrant, so code
     * running under it must not call subscribe again on the same instance.
     */
    private val lock = Mutex()

    /** Fetches the page of [conversationId]'s entries before [anchorTimestamp] (the latest when null) into the store. */
    suspend fun load(conversationId: UUID, anchorTimestamp: Long?): Result<Unit> {
        val result = FetchConversationEntriesJob(repository, conversationId, PAGE_SIZE, anchorTimestamp, SortOrder.Descending).execute()
        val store = repository.dispatchers
        // Entries are saved only on success. An error or any other result leaves the store
        // unchanged.
        if (result is Result.Success) withContext(store.dispatcher()) { result.data.forEach { store.saveEntry(it) } }
        // The result is reduced to Unit. Success becomes Success(Unit), Error is passed on as it
        // is, and every other result, such as Loading or Empty, becomes Empty.
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Empty
        }
    }

    /** Fetches a page of up to [limit] conversations (older than [anchorTimestamp] when given) and stores them. */
    suspend fun fetchPage(limit: Int, includeClosed: Boolean, anchorTimestamp: Long?): Result<List<Conversation>> {
        val result = repository.fetchConversations(limit, includeClosed, anchorTimestamp)
        // Only a successful page is written. The caller gets the repository's result unchanged in
        // every case.
        if (result is Result.Success) processBatch(result.data)
        return result
    }

    /** Writes each of [conversations] to the store. */
    suspend fun processBatch(conversations: List<Conversation>) {
        for (conversation in conversations) {
            // Conversations that are not CoreConversation are skipped without error.
            if (conversation is CoreConversation) repository.dispatchers.saveConversation(conversation)
        }
    }

    /** Fetches [conversationId]'s latest entries again, one fetch at a time. */
    suspend fun subscribe(conversationId: UUID): Result<Unit> = lock.withLock { reload(this, conversationId) }

    companion object {
        /** Fetches [conversationId]'s latest entries into the store. */
        @JvmStatic
        suspend fun reload(repository: SettingsRepository, conversationId: UUID): Result<Unit> =
            repository.load(conversationId, null)
    }
}
