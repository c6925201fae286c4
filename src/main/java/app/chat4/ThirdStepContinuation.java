/*
 * Suspension frame for SuspendContinuation.thirdStep. It saves the resumed result and label, then
 * re-enters thirdStep with itself.
 */
package app.chat4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public ThirdStepContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the remaining bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.thirdStep(null, null, this);
    }
}
