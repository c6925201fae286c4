/*
 * Suspension frame for Response2.requestToken: on resume it stores the value, sets the sign bit of
 * label and calls requestToken again with null and itself. A suspended marker is returned
 * unchanged; any other outcome is wrapped by Result.box first.
 */
package app.network;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspending.AbstractContinuation;

public final class TokenRequestContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final Response2 response2;

    public TokenRequestContinuation(Response2 response2, AbstractContinuation continuation) {
        super(continuation);
        this.response2 = response2;
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object b = this.response2.requestToken(null, this);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Result.box(b);
    }
}
