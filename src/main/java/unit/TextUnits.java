/*
 * Gives Java the packed unit type (Sp, Em or Unspecified) of a TextUnit held as a Long.
 */
package unit;

/** Bridge: unit.TextUnits reads packed TextUnit values. */
public final class TextUnits {
    private TextUnits() {}

    /** TextUnit.type (packed) */
    public static long typeOf(long v) {
        return units.UnitHelpers.textUnitType(v);
    }
}
