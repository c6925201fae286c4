package app.state2;

import functions.ValueCallback2;
import handlers.CompletionHandlerBase;
import jobs.ResumableContinuation;
import results.ExceptionUtil;

public final class CancellableResume extends CompletionHandlerBase
 {
    public ResumableContinuation continuation;
    public ValueCallback2 block;

    /**
     * Releasing clears both references, so later failures resume nothing.
     */
    @Override
    public final void release() {
        this.block = null;
        this.continuation = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failure resumes the continuation with a failure value, unless it was released.
        ResumableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ExceptionUtil.createFailure(throwable));
        }
    }
}
