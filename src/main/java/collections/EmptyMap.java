/*
 * Gives Java code Kotlin's empty-map singleton as a constant.
 */
package collections;

/** Bridge: kotlin.collections.EmptyMap (returned by emptyMap()) under the minifier's name collections.EmptyMap. */
public final class EmptyMap {
    /**
     * Read-only: put throws UnsupportedOperationException.
     */
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
