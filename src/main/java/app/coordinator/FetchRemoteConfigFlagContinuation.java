/*
 * Continuation for AppCoordinatorViewModel.fetchRemoteConfigFlag, with key and timeoutMillis
 * fields alongside result and label. Resuming stores the value and re-enters the method with this
 * object.
 */
package app.coordinator;

import app.coroutine2.AppCoordinatorViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRemoteConfigFlagContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AppCoordinatorViewModel viewModel;
    public long timeoutMillis;

    public FetchRemoteConfigFlagContinuation(AppCoordinatorViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state back into the call; the other arguments go in as 0L
        // and null.
        return AppCoordinatorViewModel.fetchRemoteConfigFlag(this.viewModel, 0L, null, null, this);
    }
}
