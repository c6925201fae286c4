/*
 * Gives Java code Kotlin's empty-list singleton as a constant.
 */
package collections;

/** Bridge: kotlin.collections.EmptyList (returned by emptyList()) under the minifier's name collections.EmptyList. */
public final class EmptyList {
    /**
     * Read-only: any call that would change it throws UnsupportedOperationException.
     */
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
