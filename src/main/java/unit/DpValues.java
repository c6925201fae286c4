/*
 * Lets Java print and compare Dp values held as raw floats; units.UnitHelpers wraps each float
 * back into a Dp first.
 */
package unit;

/** Bridge: unit.DpValues holds Dp helpers for raw Dp floats. */
public final class DpValues {
    private DpValues() {}

    /** Dp.toString */
    public static String asString(float dp) {
        return units.UnitHelpers.dpToString(dp);
    }
    /** Dp.equals */
    public static boolean equal(float a, float b) {
        return units.UnitHelpers.dpEquals(a, b);
    }
}
