/*
 * Continuation that resumes a suspended Lazies.process call: it records the resumed value and
 * re-enters process, passing itself.
 */
package app.database4;

import steps.SuspendStep;
import storage.Lazies;

public final class MessageFlowContinuation extends SuspendStep {
    public Object result;
    public final Lazies owner;
    public int label;

    public MessageFlowContinuation(Lazies lazies, SuspendStep continuation) {
        super(continuation);
        this.owner = lazies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry, so the value is already in place when process runs with this
        // continuation.
        this.result = obj;
        // Marks the call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0L, this);
    }
}
