/*
 * Keeps the resume state of ColumnScope.handleEntry: the ConversationEntry being processed, the
 * last result and the suspend label. Resuming stores the result and calls handleEntry again with
 * this continuation, so the call carries on where it stopped.
 */
package conversation;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {

    public ConversationEntry entry;
    public Object result;
    public int label;

    public final ColumnScope owner;

    public EntryContinuation(ColumnScope columnscope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = columnscope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return ColumnScope.handleEntry(owner, null, this);
    }
}
