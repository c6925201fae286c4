/*
 * Suspension frame for SuspendContinuation.entryStep. It keeps a ConversationEntry across
 * suspension and re-enters entryStep with itself when resumed.
 */
package app.chat4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryStepContinuation extends ContinuationImpl {

    /**
     * The entry held between suspension and resume.
     */
    public ConversationEntry entry;

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public EntryStepContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits still select the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.entryStep(null, this);
    }
}
