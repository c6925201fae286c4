/*
 * Compares and prints packed TextUnitType values. Equality is plain Long comparison, because the
 * packed value alone identifies the type.
 */
package unit;

/** Bridge: unit.UnitType compares and names packed TextUnitType values. */
public final class UnitType {
    private UnitType() {}

    /** TextUnitType.equals */
    public static boolean isSame(long a, long b) {
        return a == b;
    }
    /** TextUnitType.toString */
    public static String describe(long type) {
        return units.UnitHelpers.textUnitTypeToString(type);
    }
}
