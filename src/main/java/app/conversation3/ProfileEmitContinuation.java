/*
 * Suspension frame for StateCollector.emit. It holds a FlowCollector, a SessionState and a text
 * across suspension, and on resume it calls emit again with itself.
 */
package app.conversation3;

import collector.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import state.SessionState;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    /**
     * These are slots the emit call can keep across a suspension point, next to the result and
     * label.
     */
    public FlowCollector collector;

    public SessionState sessionState;

    public String text;

    public final StateCollector owner;

    public ProfileEmitContinuation(StateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the low bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
