/*
 * Resumes ChannelTransfers.readFully with this continuation after saving the result. The method
 * declares EOFException, so a resumed read can throw it from here.
 */
package app.pool;

import java.io.EOFException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecoderContinuation extends ContinuationImpl {
    public bn.c_2 input;
    public Object result;
    public int label;

    public DecoderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelTransfers.readFully(null, this);
    }
}
