/*
 * Sends message entries to the service and keeps the local store in step with the outcome. send
 * takes the entry's message payload, calls the API's sendMessage for the entry's conversation, and
 * copies the entry with Sent or Error according to the response. It stores that copy through
 * store, which switches to the store's dispatcher for the write. Any exception on the way comes
 * back as Result.Error rather than being thrown.
 */
package app.conversation.flow

import app.conversation2.ConversationRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import kotlinx.coroutines.withContext

// Written from the calls of EntrySend/EntryStoreContinuation and ResultMapLambda; bodies over ConversationRepository's API and store.

/** Sends a conversation's entries to the service and keeps them in the local store of [repository]. */
internal class EntryRepository(val repository: ConversationRepository) {

    /**
     * Sends [entry]'s message to its conversation and stores the entry as Sent, or as Error when the
     * service refuses it; a failed call (or an entry with no message) is the result's error.
     */
    suspend fun send(entry: CoreConversationEntry): Result<ConversationEntry> = try {
        // A payload that is not a MessagePayload fails this cast with ClassCastException, which
        // the catch below turns into Result.Error before anything is sent or stored.
        val message = (entry.payload as EntryPayload.MessagePayload).abstractMessage
        val response = repository.api.sendMessage(message, entry.conversationId)
        val sent = entry.copy(status = if (response.isSuccessful) ConversationEntryStatus.Sent else ConversationEntryStatus.Error)
        // The copy is stored before the result is built, so an entry the service refused is
        // persisted with its Error status as well.
        store(sent)
        Result.Success(sent)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** Writes [entry] to the local store, replacing a stored copy. */
    suspend fun store(entry: ConversationEntry) {
        val store = repository.dispatchers
        withContext(store.dispatcher()) { store.saveEntry(entry) }
    }
}
