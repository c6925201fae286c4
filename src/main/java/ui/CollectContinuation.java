/*
 * Saves the suspend state for FlowCollector.emit. Resuming records the result, marks the label and
 * calls emit again with null and this continuation, so emit can pick up from its stored label.
 */
package ui;

import app.conversation3.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final FlowCollector collector;

    public CollectContinuation(FlowCollector flowcollector, Continuation continuation) {
        super(continuation);
        this.collector = flowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
