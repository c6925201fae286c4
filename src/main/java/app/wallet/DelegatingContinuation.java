/*
 * Continuation that records the resumed value and state of a suspended BalanceFetcher.fetch call
 * and calls fetch again with itself when resumed.
 */
package app.wallet;

import gq.c_2;

/** Re-entry continuation that delegates to {@code BalanceFetcher.fetch(null, this)}. */
public final class DelegatingContinuation extends c_2 {
    /**
     * The fetcher whose fetch method is re-entered on resumption.
     */
    public final BalanceFetcher delegate;
    public Object result;
    public int state;

    public DelegatingContinuation(BalanceFetcher delegate, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit of state and keeps the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return delegate.fetch(null, this);
    }
}
