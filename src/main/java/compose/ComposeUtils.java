/*
 * Lets Java call Kotlin's listOf through a plain static method.
 */
package compose;

/** Bridge: kotlin.collections.CollectionsKt (listOf) under the minifier's name compose.ComposeUtils. */
public final class ComposeUtils {
    /**
     * Private, so no instance is ever made.
     */
    private ComposeUtils() {
    }

    /** kotlin.collections.listOf(element): an immutable one-element list. */
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
