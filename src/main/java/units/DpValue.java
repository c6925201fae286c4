/*
 * Lets Java print or compare Dp values kept as plain floats; units.UnitHelpers wraps each one in a
 * Dp before acting.
 */
package units;

/** Bridge: units.DpValue holds Dp helpers for raw Dp floats. */
public final class DpValue {
    private DpValue() {}

    /** Dp.toString */
    public static String asString(float dp) {
        return units.UnitHelpers.dpToString(dp);
    }
    /** Dp.equals */
    public static boolean areEqual(float a, float b) {
        return units.UnitHelpers.dpEquals(a, b);
    }
}
