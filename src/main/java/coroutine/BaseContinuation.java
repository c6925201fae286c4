/*
 * A public base for resumable frames written in Java on top of Kotlin's ContinuationImpl; when a
 * subclass's invokeSuspend finishes, the completion passed in is resumed with its result.
 */
package coroutine;

/**
 * Bridge: the minifier's name coroutine.BaseContinuation for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (public to Java, internal to
 * Kotlin). Java state-machine frames extend it; it adds nothing and hands the completion on.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
