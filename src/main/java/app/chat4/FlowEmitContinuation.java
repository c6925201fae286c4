/*
 * Suspension frame for ChoiceMapper.emit. It stores the resumed result, marks the label and calls
 * emit again with this frame so the call continues.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.routing.ChoiceMapper;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ChoiceMapper owner;

    public FlowEmitContinuation(ChoiceMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and the low bits keep emit's state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
