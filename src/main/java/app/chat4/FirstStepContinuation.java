/*
 * Suspension frame for SuspendContinuation.firstStep. On resume it records the result, flags the
 * label and calls firstStep again with itself.
 */
package app.chat4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public FirstStepContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes a resume from a new call, and the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.firstStep(this);
    }
}
