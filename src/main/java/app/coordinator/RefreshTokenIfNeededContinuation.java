/*
 * Continuation for AppCoordinatorViewModel.refreshTokenIfNeeded, with payload, session and token
 * fields besides result and label. Resuming stores the incoming value, sets the sign bit of label
 * and re-enters that static method with this object.
 */
package app.coordinator;

import app.coroutine2.AppCoordinatorViewModel;

import app.network.RefreshTokenResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenIfNeededContinuation extends ContinuationImpl {
    public String payload;
    public RefreshTokenResponse session;
    public Object result;
    public int label;
    public final AppCoordinatorViewModel viewModel;
    public String token;

    public RefreshTokenIfNeededContinuation(AppCoordinatorViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppCoordinatorViewModel.refreshTokenIfNeeded(this.viewModel, this);
    }
}
