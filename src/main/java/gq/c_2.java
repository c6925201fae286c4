// Bridge: gq.c_2 is the Kotlin stdlib's kotlin.coroutines.jvm.internal.ContinuationImpl (the base
// of a suspend function's state machine). A Java class, so that both Java and Kotlin callers can
// extend it (the stdlib class is Kotlin-internal).
package gq;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Same two forwarding constructors as gq.ContinuationImpl, so subclasses of either base behave
 * identically.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The context comes from completion.
     */
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    /**
     * The context is given explicitly and overrides completion's.
     */
    public c_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
