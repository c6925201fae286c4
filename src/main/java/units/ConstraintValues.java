/*
 * Lets Java read bounds of Constraints held as a packed Long, by rewrapping them in
 * units.UnitHelpers.
 */
package units;

/** Bridge: units.ConstraintValues reads packed Constraints. */
public final class ConstraintValues {
    private ConstraintValues() {}

    /** Constraints.hasBoundedHeight */
    public static boolean hasBoundedHeight(long c) {
        // True unless maxHeight is Constraints.Infinity (Int.MAX_VALUE), as under a vertically
        // scrolling parent.
        return units.UnitHelpers.constraintsHasBoundedHeight(c);
    }
    /** Constraints.maxHeight */
    public static int maxHeight(long c) {
        return units.UnitHelpers.constraintsMaxHeight(c);
    }
    /** Constraints.maxWidth */
    public static int maxWidth(long c) {
        return units.UnitHelpers.constraintsMaxWidth(c);
    }
}
