/*
 * Continuation for viewModel.fetchUserData, with a firstArg field besides result and label.
 * Resuming stores the value, marks label and calls the instance method again with this object.
 */
package app.coordinator;

import app.coroutine2.AppCoordinatorViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserDataContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object result;
    public int label;
    public final AppCoordinatorViewModel viewModel;

    public FetchUserDataContinuation(AppCoordinatorViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.fetchUserData(this);
    }
}
