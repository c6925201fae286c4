/*
 * Suspension frame for LogoutManager.performLogout: it keeps the resumed value in result, sets the
 * sign bit of label, and calls performLogout again with false, null and itself as the frame.
 */
package app.auth.flow;

import suspending.AbstractContinuation;

public final class LoginContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final LogoutManager logoutManager;

    public LoginContinuation(LogoutManager logoutManager, AbstractContinuation continuation) {
        super(continuation);
        this.logoutManager = logoutManager;
    }

    @Override // suspending.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.logoutManager.performLogout(false, null, this);
    }
}
