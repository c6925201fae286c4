/*
 * Static Java entry points onto kotlin.ResultKt. createFailure wraps a Throwable in the failure
 * value a Result holds. Both throw methods rethrow that Throwable when given such a value, and
 * return normally for any other value.
 */
package results;

/** Bridge: kotlin.ResultKt's createFailure / throwOnFailure (public to Java) under the minifier's name. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same ResultKt.throwOnFailure, under the other name the state machines call it by. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
