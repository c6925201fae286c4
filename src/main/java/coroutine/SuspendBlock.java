/*
 * Lets Java classes extend Kotlin's SuspendLambda to write suspend lambdas by hand; both arguments
 * go straight to its constructor, and the completion is resumed when the body finishes.
 */
package coroutine;

/**
 * Bridge: the minifier's name coroutine.SuspendBlock for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (public to Java, internal to
 * Kotlin). Java state-machine frames extend it; it adds nothing and hands the completion on.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
