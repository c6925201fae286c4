/*
 * An abstract base for Java coroutine state-machine frames: its only constructor hands the
 * completion continuation straight to Kotlin's ContinuationImpl, which resumes that completion
 * when the frame finishes.
 */
package coroutines.core;

/**
 * Bridge: the minifier's name coroutines.core.Continuation for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (public to Java, internal to
 * Kotlin). Java state-machine frames extend it; it adds nothing and hands the completion on.
 */
public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
