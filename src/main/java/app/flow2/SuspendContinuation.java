/*
 * Holds the resume state for a suspending call on a MultiCollector. When resumed, it stores the
 * incoming result, marks the label and calls scheduleDelayedReset again with itself, so that
 * method can continue from its saved label.
 */
package app.flow2;

import app.chat.ui2.MultiCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final MultiCollector delegate;

    public SuspendContinuation(MultiCollector multicast, Continuation continuation) {
        super(continuation);
        this.delegate = multicast;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return delegate.scheduleDelayedReset(null, this);
    }
}
