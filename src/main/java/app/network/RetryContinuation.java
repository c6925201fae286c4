/*
 * Suspension frame for StatusResolver.resolveStatus, holding a retryCount beside label: on resume
 * it stores the value, sets the sign bit of label and calls resolveStatus with 0, null and itself.
 */
package app.network;

import kotlin.coroutines.Continuation;
import suspending.AbstractContinuation;

public final class RetryContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public int retryCount;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StatusResolver.INSTANCE.resolveStatus(0, null, this);
    }
}
