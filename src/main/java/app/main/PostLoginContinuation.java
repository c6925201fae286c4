/*
 * Holds the suspended state of WebBridgeViewModel.fetchJackpotData: the view model, the last
 * resumed result and the label. Resuming stores the result and re-enters fetchJackpotData with
 * this same object.
 */
package app.main;

import gq.ContinuationImpl;

public final class PostLoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebBridgeViewModel viewModel;

    public PostLoginContinuation(WebBridgeViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption, which fetchJackpotData can test to
        // tell it apart from a first call with a new continuation.
        this.label |= 0x80000000;
        return WebBridgeViewModel.fetchJackpotData(this.viewModel, this);
    }
}
