/*
 * Reads one conversation's entries through a ConversationEntriesSource in three ways. loadEntries
 * returns what the repository already holds. prepare asks the repository to fetch the latest
 * PAGE_SIZE entries. streamEntries builds a flow whose body constructs a ConversationEntriesLoader
 * around the flow's collector, then waits for the first emission that is not Loading. The loader
 * itself keeps only the source and the conversation id, so each call reads the store afresh.
 */
package app.conversation.flow

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.UUID

// Written from the calls of EntryLoad/Prepare/StreamContinuation (names, arity, saved state); bodies over ConversationEntriesSource.

/** The entries of [conversationId], read from [source]'s store, fetched from the service, or streamed by ConversationEntriesLoader. */
internal class EntryLoader(val source: ConversationEntriesSource, val conversationId: UUID) {

    /** The stored entries of the conversation. */
    suspend fun loadEntries(): Result<List<ConversationEntry>> = source.repository.getConversationEntries(conversationId)

    companion object {
        /** Fetches the conversation's latest page from the service into the store. */
        @JvmStatic
        suspend fun prepare(loader: EntryLoader): Result<Unit> =
            loader.source.repository.fetchLatestEntries(loader.conversationId, PAGE_SIZE)

        /** The first result of ConversationEntriesLoader over the source that is not [Result.Loading]. */
        @JvmStatic
        suspend fun streamEntries(loader: EntryLoader): Result<List<ConversationEntry>> =
            flow { ConversationEntriesLoader(this, loader.source, loader.conversationId) }.first { it !is Result.Loading }
    }
}
