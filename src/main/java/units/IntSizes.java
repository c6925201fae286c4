/*
 * Compares packed IntSize values: equal Longs mean equal width and equal height.
 */
package units;

/** Bridge: units.IntSizes compares packed IntSize values. */
public final class IntSizes {
    private IntSizes() {}

    /** IntSize.equals */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
