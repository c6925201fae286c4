/*
 * Gives Java the numeric value of a TextUnit held as a packed Long.
 */
package units;

/** Bridge: units.UnitValues reads packed TextUnit values. */
public final class UnitValues {
    private UnitValues() {}

    /** TextUnit.value */
    public static float value(long v) {
        return units.UnitHelpers.textUnitValue(v);
    }
}
