/*
 * Suspended-call frame for EntryRepository.store whose entry field keeps the ConversationEntry
 * being stored while the call is suspended.
 */
package app.conversation.flow;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import coroutine.BaseContinuation;

public final class EntryStoreContinuation extends BaseContinuation {
    public final EntryRepository owner;
    public Object result;
    public int label;
    public ConversationEntry entry;

    public EntryStoreContinuation(EntryRepository entryRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low-bit state number, so label 1 becomes
        // Integer.MIN_VALUE + 1. store is re-entered with a null entry argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.store(null, this);
    }
}
