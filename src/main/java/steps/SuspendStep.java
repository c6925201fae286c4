// Bridge: steps.SuspendStep is Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (the base
// of a suspend function's resumption frame). A Java class because Java frames extend it.
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendStep extends ContinuationImpl {
    /**
     * completion is the caller's continuation. ContinuationImpl takes its context from it and
     * resumes it once invokeSuspend returns a final result.
     */
    public SuspendStep(Continuation completion) {
        super(completion);
    }
}
