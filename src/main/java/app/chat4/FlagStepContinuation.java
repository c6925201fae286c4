/*
 * Suspension frame for SuspendContinuation.flagStep. It keeps a boolean and one saved object
 * across suspension and re-enters flagStep with itself on resume.
 */
package app.chat4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagStepContinuation extends ContinuationImpl {

    /**
     * These are values kept for flagStep across its suspension point.
     */
    public boolean flag;

    public Object savedValue;

    public Object result;

    public int label;

    public final SuspendContinuation owner;

    public FlagStepContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, and the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flagStep(null, false, this);
    }
}
