/*
 * Suspension frame for SuspendContinuation.fourthStep. It records the resumed result and label,
 * then calls fourthStep again with itself.
 */
package app.chat4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public FourthStepContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the remaining bits hold the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fourthStep(null, null, this);
    }
}
