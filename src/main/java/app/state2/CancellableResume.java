/*
 * Holds a continuation and a block until release clears both. ParameterizedFunction reads them to
 * resume the continuation with the block's result. onFailure resumes it with the failure instead,
 * and does nothing once released.
 */
package app.state2;

import kotlin.jvm.functions.Function1;
import handlers.CompletionHandlerBase;
import kotlinx.coroutines.CancellableContinuation;
import results.ExceptionUtil;

public final class CancellableResume extends CompletionHandlerBase
 {
    public CancellableContinuation continuation;
    public Function1 block;

    @Override
    public final void release() {
        this.block = null;
        this.continuation = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ExceptionUtil.createFailure(throwable));
        }
    }
}
