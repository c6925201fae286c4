/*
 * Suspension frame for ChoiceMapper.emit: on resume it saves the incoming value in result, sets
 * the sign bit of label while keeping its lower bits, and calls emit again with a null value and
 * itself.
 */
package app.login;

import app.routing.ChoiceMapper;
import kotlin.coroutines.Continuation;
import suspending.AbstractContinuation;

public final class EmitContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final ChoiceMapper choiceMapper;

    public EmitContinuation(ChoiceMapper choiceMapper, Continuation continuation) {
        super(continuation);
        this.choiceMapper = choiceMapper;
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.choiceMapper.emit(null,  this);
    }
}
