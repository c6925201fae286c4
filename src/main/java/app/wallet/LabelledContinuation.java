/*
 * Continuation that records the resumed value and state and re-enters BalanceRepository.load with
 * itself when resumed.
 */
package app.wallet;

import gq.c_2;

/** Re-entry continuation that calls {@code BalanceRepository.load(null, this)}. */
public final class LabelledContinuation extends c_2 {
    public String label;
    public Object result;
    public int state;

    public LabelledContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of state, keeping whatever lower bits were stored before.
        this.state |= Integer.MIN_VALUE;
        // BalanceRepository.suspended is read into a local that is never used.
        Object object = BalanceRepository.suspended;
        return BalanceRepository.load(null, this);
    }
}
