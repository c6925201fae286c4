/*
 * Continuation for a suspended FlowCollector.emit. Resuming stores the incoming result, flags the
 * label as resumed and calls emit again with null and itself, letting emit read its saved
 * progress.
 */
package ui;

import app.conversation3.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final FlowCollector collector;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
