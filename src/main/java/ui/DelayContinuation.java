package ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for Delayer.delay; amount, owner and state persist across suspensions.
 */
public final class DelayContinuation extends ContinuationImpl {

    public long amount;
    public long owner;
    public Object state;
    public Object result;
    public int label;

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        // The arguments are placeholders because the resumed call reads its values from this
        // frame.
        return Delayer.delay(0L, null, this);
    }
}
