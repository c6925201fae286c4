/*
 * Suspension frame for StateCollector.emit. It stores the resumed result and the state label, then
 * calls emit again with itself as the continuation so the call continues from its saved label.
 */
package app.chat4;

import collector.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StateCollector owner;

    public EmitContinuation(StateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, which marks the frame as a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
