/*
 * Holds one shared empty map. A put on it throws UnsupportedOperationException, so anything added
 * needs a new map.
 */
package layout;

/** Bridge: kotlin.collections.EmptyMap (returned by emptyMap()) under the minifier's name layout.Alignment (the analytics defaults start from it). */
public final class Alignment {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private Alignment() {
    }
}
