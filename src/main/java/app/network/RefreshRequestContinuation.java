/*
 * Suspension frame for Response2.requestRefresh: on resume it stores the value, sets the sign bit
 * of label and calls requestRefresh again with null arguments and itself. A suspended marker is
 * passed back unchanged; any other outcome is wrapped by Result.box before returning.
 */
package app.network;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspending.AbstractContinuation;

public final class RefreshRequestContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final Response2 response2;

    public RefreshRequestContinuation(Response2 response2, AbstractContinuation continuation) {
        super(continuation);
        this.response2 = response2;
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object a = this.response2.requestRefresh(null, null, this);
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Result.box(a);
    }
}
