/*
 * Decoder that captures a source, decode options, an SvgDecodeConfig, a callback and two flags.
 * Its decode step wraps the loader in a DispatchLambda task and runs that task through
 * CoroutineScopes.runWithContext with an empty coroutine context.
 */
package app.svg;

import androidx.lifecycle.r_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import decode.Decoder;
import decode.DecoderSource;

import scopes.CoroutineScopes;

import request.DecodeOptions;

import lambdas.DispatchLambda;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

import callbacks.ValueCallback2;

public final class SvgDocumentLoader implements Decoder {
    /**
     * Semaphore created with two permits and none acquired. Because it is static, every loader
     * instance shares it, so at most two holders can hold a permit at once.
     */
    public static final Semaphore pool = SemaphoreKt.Semaphore(2, 0);
    public final boolean isCached;
    public final boolean isDebug;
    public final DecodeOptions options;
    public final DecoderSource source;
    public final SvgDecodeConfig cache;
    public final ValueCallback2 dispatcher;

    public SvgDocumentLoader(DecoderSource source, DecodeOptions options, SvgDecodeConfig cache, ValueCallback2 dispatcher, boolean cached, boolean debug) {
        this.source = source;
        this.options = options;
        this.cache = cache;
        this.dispatcher = dispatcher;
        this.isCached = cached;
        this.isDebug = debug;
    }

    @Override
    public final Object decode(Continuation continuation) {
        DispatchLambda dispatchLambda = new DispatchLambda(this, 5);
        r_2 suspendTask = new r_2(dispatchLambda, (Continuation) null, 10);
        return CoroutineScopes.runWithContext(EmptyCoroutineContext.INSTANCE, suspendTask, (kotlin.coroutines.Continuation) continuation);
    }
}
