/*
 * Suspension frame for SuspendContinuation.deleteEntry. It keeps the entry being deleted across
 * suspension, and on resume it calls deleteEntry again with this frame.
 */
package app.chat4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryDeleteContinuation extends ContinuationImpl {

    /**
     * The entry held while the call is suspended.
     */
    public ConversationEntry entry;

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public EntryDeleteContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteEntry(null, null, this);
    }
}
