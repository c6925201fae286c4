/*
 * Suspension frame for LogoutManager.logoutOnce: on resume it stores the incoming value in result,
 * sets the sign bit of label, and re-enters logoutOnce with false, null and this frame.
 */
package app.auth.flow;

import kotlin.coroutines.Continuation;
import suspending.AbstractContinuation;

public final class RefreshContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final LogoutManager logoutManager;

    public RefreshContinuation(LogoutManager logoutManager, Continuation continuation) {
        super(continuation);
        this.logoutManager = logoutManager;
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.logoutManager.logoutOnce(false, null, this);
    }
}
