/*
 * Keeps the values of a suspended ChannelTransfers.copyTo call between suspension and resumption.
 * invokeSuspend saves the resume value and marks label, then re-enters copyTo with null arguments
 * and this continuation.
 */
package app.pool;

import io.ktor.utils.io.b1;

import io.ktor.utils.io.o0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelReadContinuation extends ContinuationImpl {
    public mu.a_2 source;
    public b1 channel;
    public long limit;
    public long count;
    public o0_2 target;
    public Object result;
    public int label;

    public ChannelReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this entry as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ChannelTransfers.copyTo(null, null, null, null, 0L, this);
    }
}
