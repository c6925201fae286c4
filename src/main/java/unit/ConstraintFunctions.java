/*
 * Lets Java clamp a pixel width or height into Constraints held as a packed Long, through
 * units.UnitHelpers, which can call Compose's value-class functions.
 */
package unit;

/** Bridge: unit.ConstraintFunctions clamps sizes into packed Constraints. */
public final class ConstraintFunctions {
    private ConstraintFunctions() {}

    /** Constraints.constrainWidth */
    public static int constrainWidth(int width, long c) {
        return units.UnitHelpers.constrainWidth(width, c);
    }
    /** Constraints.constrainHeight */
    public static int constrainHeight(int height, long c) {
        return units.UnitHelpers.constrainHeight(height, c);
    }
}
