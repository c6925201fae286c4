/*
 * Resumes ChannelTransfers.readAvailable after a suspension. invokeSuspend saves the resume value
 * and sets label's sign bit, then calls it with null arguments and this continuation.
 */
package app.pool;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public mu.a_2 source;
    public Object result;
    public int label;

    public SourceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelTransfers.readAvailable(null, null, this);
    }
}
