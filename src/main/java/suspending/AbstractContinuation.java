/*
 * Java frames get a public superclass to extend. Its only code passes the caller's continuation up
 * to ContinuationImpl.
 */
package suspending;

/**
 * Bridge: the minifier's name suspending.AbstractContinuation for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (public to Java, internal to
 * Kotlin). Java state-machine frames extend it; it adds nothing and hands the completion on.
 */
public abstract class AbstractContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The Object type argument lets Java frames pass any caller's continuation.
     */
    public AbstractContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
