/*
 * Resumes ChannelReader.read after a suspension. The fields keep its channel, input, output and
 * read state across the wait, and invokeSuspend marks label before re-entering read with null
 * arguments and this continuation.
 */
package app.pool;

import io.ktor.utils.io.t_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public t_2 channel;
    public bn.c_2 input;
    public bn.g_2 output;
    public ReadState state;
    public Object result;
    public int label;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelReader.read(null, null, null, this);
    }
}
