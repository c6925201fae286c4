/*
 * Suspension frame for StateCollector.emit. It records the resumed result, flags the label and
 * calls emit again with itself so the call continues.
 */
package app.conversation3;

import collector.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StateCollector owner;

    public StateEmitContinuation(StateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the remaining bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
