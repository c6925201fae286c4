// Bridge: errors.ExceptionUtil is the minifier's name for kotlin.ResultKt's throwOnFailure, which compiled Kotlin code calls.
package errors;

public final class ExceptionUtil {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ExceptionUtil() {}

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        // Throws the held exception when result is a Result failure; any other value returns
        // normally.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
