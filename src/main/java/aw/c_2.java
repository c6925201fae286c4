package aw;

/** Bridge: aw.c_2 is an R8-merged class; F is kotlinx.coroutines' CoroutineScope(context). */
public final class c_2 {
    private c_2() {}

    /** kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContext). */
    public static kotlinx.coroutines.CoroutineScope F(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
