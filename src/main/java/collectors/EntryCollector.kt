/*
 * A flow collector that stores each conversation entry it receives through the store.
 */
package collectors

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import ej.DispatcherProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Written from app.conversation.flow.EmitContinuation's call (emit(entry)); body over the chat store's DispatcherProvider.

/** Writes each entry it is sent to [store], replacing a stored copy. */
class EntryCollector(private val store: DispatcherProvider) : FlowCollector<ConversationEntry> {
    override suspend fun emit(value: ConversationEntry) {
        // Runs saveEntry on the dispatcher the store supplies and waits for it, so the flow saves
        // entries one at a time and in order.
        withContext(store.dispatcher()) { store.saveEntry(value) }
    }
}
