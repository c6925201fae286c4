/*
 * Suspension frame for ChoiceMapper.emit. On resume it stores the result, sets the label's sign
 * bit and calls emit again with itself.
 */
package app.conversation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.routing.ChoiceMapper;

public final class FirstFlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ChoiceMapper owner;

    public FirstFlowContinuation(ChoiceMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and the other bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
