/*
 * A one-argument suspend lambda whose body never suspends, with its job picked by kind: kind 0
 * builds bearer tokens from a SettingsStore, kind 1 returns a captured String, and any other kind
 * returns what a captured Function0 gives. invoke treats its argument as the continuation, makes a
 * fresh copy through create and runs the body at once.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ExceptionUtil;
import settings.SettingsStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtil;
import io.ktor.client.plugins.auth.providers.BearerTokens;

public final class TokenLoader extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public TokenLoader(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create keeps kinds 0 and 1 but turns every other kind into 2; the captured object is
        // cast to match, so a wrong type throws ClassCastException here.
        switch (this.kind) {
            case 1:
                return new TokenLoader((String) this.captured, continuation, 1);
            default:
                return new TokenLoader((Function0) this.captured, continuation, 2);
            case 0:
                return new TokenLoader((SettingsStore) this.captured, continuation, 0);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                return ((TokenLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TokenLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((TokenLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(result);
                return (String) this.captured;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(result);
                // The Function0's result, null included, is returned as is.
                return ((Function0) this.captured).invoke();
            case 0:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(result);
                SettingsStore settings = (SettingsStore) this.captured;
                // Tokens are read by the fixed keys accessToken and refreshToken; a null refresh
                // token still goes into BearerTokens.
                String accessToken = settings.getString("accessToken");
                String refreshToken = settings.getString("refreshToken");
                // A null or blank access token returns null rather than tokens, even when a
                // refresh token is stored.
                if (accessToken == null || StringUtil.isBlank(accessToken)) {
                    return null;
                }
                return new BearerTokens(accessToken, refreshToken);
        }
    }
}
