/*
 * Static members that forward to graphics.ColorSpecs and graphics.ColorBridges, so Java code can
 * use packed Compose colour values without reaching those classes directly.
 */
package app.graphics;

/** Bridge: app.graphics.ColorSpecs holds Compose Color helpers for packed colors (see
 *  graphics.ColorSpecs): the default colour of a colour parameter left out, Color.equals and the
 *  seed the minified hashCode bodies read and drop. */
public final class ColorSpecs {
    /**
     * Private constructor: the class only carries static members.
     */
    private ColorSpecs() {}

    /** Color.Unspecified (packed): the value a defaulted colour parameter takes. */
    public static final long DEFAULT_COLOR = graphics.ColorSpecs.unspecified;
    /** The seed the minified hashCode bodies read and drop. */
    public static final int DEFAULT_INT = graphics.ColorSpecs.hashSeed;

    /** Color.equals */
    public static boolean areEqual(long a, long b) { return graphics.ColorBridges.colorEquals(a, b); }
}
