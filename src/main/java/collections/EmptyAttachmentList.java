/*
 * Exposes Kotlin's shared empty list to Java as a constant.
 */
package collections;

/** Bridge: kotlin.collections.EmptyList (returned by emptyList()) under the minifier's name collections.EmptyAttachmentList. */
public final class EmptyAttachmentList {
    /**
     * Read-only: adding to it throws UnsupportedOperationException.
     */
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyAttachmentList() {
    }
}
