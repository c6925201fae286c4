/*
 * Suspended-call frame for EntryRepository.send whose entry field keeps the CoreConversationEntry
 * being sent while the call is suspended.
 */
package app.conversation.flow;

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry;

import coroutine.BaseContinuation;

public final class EntrySendContinuation extends BaseContinuation {
    public final EntryRepository owner;
    public Object result;
    public int label;
    public CoreConversationEntry entry;

    public EntrySendContinuation(EntryRepository entryRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low-bit state number, so label 2 becomes
        // Integer.MIN_VALUE + 2. send is re-entered with a null entry argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(null, this);
    }
}
