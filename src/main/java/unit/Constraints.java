/*
 * Lets Java read the width bounds of Constraints held as a packed Long and derive changed copies.
 */
package unit;

/** Bridge: unit.Constraints reads packed Constraints. */
public final class Constraints {
    private Constraints() {}

    /** Constraints.maxWidth */
    public static int maxWidth(long c) {
        return units.UnitHelpers.constraintsMaxWidth(c);
    }
    /** Constraints.minWidth */
    public static int minWidth(long c) {
        return units.UnitHelpers.constraintsMinWidth(c);
    }
    /** Constraints.copy with default mask */
    public static long copyDefault(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Each set mask bit keeps c's field instead of the argument: bit 1 minWidth, 2 maxWidth, 4
        // minHeight, 8 maxHeight. With mask 15, c's own bounds come back.
        return units.UnitHelpers.constraintsCopy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
