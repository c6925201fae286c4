/*
 * Suspension frame for SuspendContinuation.emit. It saves the resumed result and label, then
 * re-enters emit with this frame.
 */
package app.conversation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixthFlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public SixthFlowContinuation(SuspendContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the low bits keep emit's state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
