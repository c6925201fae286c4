package app.conversation.flow

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * An [EntryUseCase] over the conversation store: [loadEntry] reads the entry the use case works
 * on (EntryUseCase.executeSafely runs it on [dispatcher] and returns a copy marked as sent).
 */
abstract class DbHolder(
    dispatcher: CoroutineDispatcher,
) : EntryUseCase(dispatcher) {

    /** Loads the conversation entry from the store. */
    abstract suspend fun loadEntry(): ConversationEntry

    /** The repository [saveAll] stores through. */
    internal abstract val entryRepository: EntryRepository

    /**
     * Stores the entry, marked as sent, through [entryRepository] (written from
     * BatchSaveContinuation's call: its name and the repository its frame keeps; a plain guess).
     */
    suspend fun saveAll(): ConversationEntry = EntryUseCase.markEntrySent(this).also { entryRepository.store(it) }
}
