/*
 * Continuation that records the resumed value and state and re-enters BalanceRepository.refresh
 * with itself when resumed.
 */
package app.wallet;

import gq.c_2;

/** Re-entry continuation that calls {@code BalanceRepository.refresh(this)}. */
public final class StateContinuation extends c_2 {
    public Object result;
    public int state;

    public StateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and leaves the lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        // The static value read here is discarded before refresh is called.
        Object object = BalanceRepository.suspended;
        return BalanceRepository.refresh(this);
    }
}
