/*
 * Lets Java clamp sizes into Constraints held as packed Longs, and build new packed Constraints
 * from four bounds, through units.UnitHelpers.
 */
package units;

/** Bridge: units.ConstraintMath clamps sizes into and builds packed Constraints. */
public final class ConstraintMath {
    private ConstraintMath() {}

    /** Constraints.constrainWidth */
    public static int constrainWidth(int width, long c) {
        return units.UnitHelpers.constrainWidth(width, c);
    }
    /** Constraints.constrainHeight */
    public static int constrainHeight(int height, long c) {
        return units.UnitHelpers.constrainHeight(height, c);
    }
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Compose's factory rejects a negative minimum or a maximum below its minimum. Pass
        // Constraints.Infinity for an unbounded maximum, e.g. of(0, 100, 0, Integer.MAX_VALUE).
        return units.UnitHelpers.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long ofUnchecked(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Takes the same path as of, so the same argument checks apply here too.
        return units.UnitHelpers.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
