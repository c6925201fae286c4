/*
 * Resumption state with the same behaviour as FlowCollectContinuation. It stores the resume value,
 * flags the label and calls the collector's emit again with itself.
 */
package app.deposit;

import app.conversation3.FlowCollector;

import continuations.Continuation;

public final class FlowCollectContinuationCopy extends Continuation {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public FlowCollectContinuationCopy(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as resumed while its lower bits stay intact, so emit receives
        // this object with the flag already set.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
