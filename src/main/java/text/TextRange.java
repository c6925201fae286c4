/*
 * Answers questions about a TextRange kept as a packed long. Each method hands the long to
 * units.UnitHelpers and returns its answer unchanged, so this class holds no logic or state.
 */
package text;

/** Bridge: text.TextRange reads packed TextRange values. */
public final class TextRange {
    /**
     * Static use only.
     */
    private TextRange() {}

    /** TextRange.toString */
    public static String asString(long r) {
        return units.UnitHelpers.textRangeToString(r);
    }
    /** TextRange.reversed */
    public static boolean isReversed(long r) {
        return units.UnitHelpers.textRangeReversed(r);
    }
    /** TextRange.min */
    public static int min(long r) {
        return units.UnitHelpers.textRangeMin(r);
    }
    /** TextRange.max */
    public static int max(long r) {
        return units.UnitHelpers.textRangeMax(r);
    }
}
