/*
 * Gives Java the packed Unspecified TextUnit and a way to pack a value with a unit type.
 */
package units;

/** Bridge: units.TextUnits holds TextUnit helpers for packed values. */
public final class TextUnits {
    private TextUnits() {}

    /** TextUnit.Unspecified */
    public static final long Unspecified = units.UnitHelpers.textUnitUnspecified();
    /** TextUnit(value, type) from its packed type */
    public static long pack(float value, long unitType) {
        // The Kotlin pack takes the type first and the value second, so the arguments are swapped
        // here.
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
