/*
 * Wraps two captured values in a one-argument suspend lambda whose behaviour is chosen by id.
 * invoke first calls create to copy the captured pair into a fresh instance bound to the given
 * continuation, then runs invokeSuspend on that copy with Unit. Id 0 turns the pair into bearer
 * tokens, and every other id throws from invokeSuspend.
 */
package app.async2;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import gq.SuspendLambda;

import io.ktor.client.plugins.auth.providers.BearerTokens;

import kotlin.jvm.functions.Function1;

import r8.g_2;

import zp.Unit;

public final class AsyncLoginTask extends SuspendLambda implements Function1<Object, Object> {
    public final int id;
    public final Object first;
    public final Object second;

    public AsyncLoginTask(Object first, Object second, Continuation continuation, int id) {
        super(1, continuation);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.id) {
            case 0:
                // Id 0 casts both captured values to String here, so a non-string pair fails when
                // create runs rather than inside invokeSuspend.
                return new AsyncLoginTask((String) this.first, (String) this.second, continuation, 0);
            default:
                return new AsyncLoginTask(this.first, this.second, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Continuation continuation = (Continuation) obj;
        switch (id) {
            case 0:
                // Id 0 hands invokeSuspend's result, the BearerTokens, straight back to the
                // caller.
                return ((AsyncLoginTask) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    AsyncLoginTask task = (AsyncLoginTask) create(continuation);
                    // Other ids ignore what invokeSuspend returns and report Unit instead.
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    g_2.l0(obj);
                    // first becomes the access token and second the refresh token, following the
                    // BearerTokens constructor order.
                    return new BearerTokens((String) first, (String) second);
                }
            default:
                // id 1 (Animatable.snapTo) is in AsyncLoginTask.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("AsyncLoginTask id 1");
        }
    }
}
