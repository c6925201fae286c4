/*
 * Continuation for AppCoordinatorViewModel.awaitSessionWithTimeout: resuming stores the incoming
 * value in result and re-enters that static method with this object.
 */
package app.coordinator;

import app.coroutine2.AppCoordinatorViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitSessionWithTimeoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppCoordinatorViewModel viewModel;

    public AwaitSessionWithTimeoutContinuation(AppCoordinatorViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking the
        // next call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return AppCoordinatorViewModel.awaitSessionWithTimeout(this.viewModel, this);
    }
}
