/*
 * Resumption state for a suspending emit call on a FlowCollector. It keeps the resume value and a
 * label, and when resumed it calls emit again with itself as the continuation.
 */
package app.deposit;

import app.conversation3.FlowCollector;

import continuations.Continuation;

public final class FlowCollectContinuation extends Continuation {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, which is the usual coroutine flag
        // for a resumed call, before emit is re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
