/*
 * Restart lambda that calls SendRequest.send again with the exact arguments captured from the
 * previous call. Its invoke receives the Composer and an Integer, converts the two stored change
 * masks and forwards every stored field, placing the composer just before the masks. Nothing is
 * computed from the arguments except those masks.
 */
package request;

import app.ui.callbacks.KeyboardOptions;
import app.ui.callbacks.RequestInterceptor;

import listeners.RequestCallback;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import headers.RequestHeader;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import requests.SendRequest;

import androidx.compose.ui.Modifier;

import core.Unit;

public final class SendRequestAction implements Function2 {

    public final Modifier client;
    public final String token;
    public final RequestHeader requestHeader;
    public final Function1 body;
    public final String path;
    public final String url;
    public final RequestHeader responseHeader;
    public final boolean retry;
    public final boolean cache;
    public final Function0 policy;
    public final int timeout;
    public final boolean follow;
    public final boolean verify;
    public final int connectTimeout;
    public final int readTimeout;
    public final KeyboardOptions listener;
    public final RequestCallback callback;
    public final long delay;
    public final long maxDelay;
    public final RequestInterceptor interceptor;
    public final CoroutineScope scope;
    /**
     * flags and priority are the raw masks from the original call and are converted in invoke
     * before reuse; limit is passed through untouched.
     */
    public final int flags;
    public final int priority;
    public final int limit;

    /**
     * Each argument is stored unchanged so a later invoke can replay the same call. The order
     * matches SendRequest.send's parameters, except that the composer is supplied at invoke time.
     */
    public SendRequestAction(Modifier client, String token, RequestHeader requestHeader, Function1 body, String path, String url, RequestHeader responseHeader, boolean retry, boolean cache, Function0 policy, int timeout, boolean follow, boolean verify, int connectTimeout, int readTimeout, KeyboardOptions listener, RequestCallback callback, long delay, long maxDelay, RequestInterceptor interceptor, CoroutineScope scope, int flags, int priority, int limit) {
        this.client = client;
        this.token = token;
        this.requestHeader = requestHeader;
        this.body = body;
        this.path = path;
        this.url = url;
        this.responseHeader = responseHeader;
        this.retry = retry;
        this.cache = cache;
        this.policy = policy;
        this.timeout = timeout;
        this.follow = follow;
        this.verify = verify;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.listener = listener;
        this.callback = callback;
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.interceptor = interceptor;
        this.scope = scope;
        this.flags = flags;
        this.priority = priority;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        Composer composer = (Composer) p0;
        // OR-ing 0x1 sets the lowest bit of the stored mask before changedFlags converts it. The
        // priority mask is converted without that extra bit.
        int flags = ComposeRuntimeKt.changedFlags(this.flags | 0x1);
        int priority = ComposeRuntimeKt.changedFlags(this.priority);
        // composer goes between scope and the converted masks, matching the send signature.
        SendRequest.send(client, token, requestHeader, body, path, url, responseHeader, retry, cache, policy, timeout, follow, verify, connectTimeout, readTimeout, listener, callback, delay, maxDelay, interceptor, scope, composer, flags, priority, limit);
        return Unit.INSTANCE;
    }
}
