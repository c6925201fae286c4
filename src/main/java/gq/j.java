// Bridge: gq.j is the Kotlin stdlib's kotlin.coroutines.jvm.internal.SuspendLambda (the base
// of a suspend lambda). A Java class, so that both Java and Kotlin callers can extend it (the
// stdlib class is Kotlin-internal).
package gq;

import kotlin.coroutines.Continuation;

/**
 * Mirrors gq.SuspendLambda constructor for constructor; both forward unchanged to the stdlib
 * SuspendLambda.
 */
public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * Takes arity only; completion stays unset.
     */
    public j(int arity) {
        super(arity);
    }
}
