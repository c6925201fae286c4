/*
 * Suspension frame for the static TokenRefresher.refreshToken: on resume it stores the value, sets
 * the sign bit of label and calls refreshToken again with null arguments and itself.
 */
package app.network;

import kotlin.coroutines.Continuation;
import suspending.AbstractContinuation;

public final class SessionContinuation extends AbstractContinuation {
    public Object result;
    public int label;

    public SessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TokenRefresher.refreshToken(null, null, this);
    }
}
