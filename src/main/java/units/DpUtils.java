/*
 * Gives Java Dp text and equality for raw float values; both calls rewrap the floats as Dp in
 * units.UnitHelpers.
 */
package units;

/** Bridge: units.DpUtils holds Dp helpers for raw Dp floats. */
public final class DpUtils {
    private DpUtils() {}

    /** Dp.toString */
    public static String asString(float dp) {
        return units.UnitHelpers.dpToString(dp);
    }
    /** Dp.equals */
    public static boolean isEqual(float a, float b) {
        return units.UnitHelpers.dpEquals(a, b);
    }
}
