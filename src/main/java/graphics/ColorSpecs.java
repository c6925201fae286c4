/*
 * Gives Java code static Compose Color operations on colors held as packed Longs. Each method
 * forwards to ColorBridges, the Kotlin functions of package graphics, which unpack the Long into a
 * Color, work on it and repack any color they return.
 */
package graphics;

/** Bridge: graphics.ColorSpecs holds Compose Color helpers for packed colors (value-class
 *  members of androidx.compose.ui.graphics.Color, reached through ColorBridges). */
public final class ColorSpecs {
    /**
     * Static members only.
     */
    private ColorSpecs() {}

    /** Color.Unspecified (packed) */
    public static final long unspecified = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;
    /** The seed the minified hashCode bodies read and drop (read into an int). */
    public static final int sentinel = 0;
    /**
     * Holds the same packed Unspecified value as unspecified.
     */
    public static final long fallback = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;
    /** The seed the minified hashCode bodies read and drop. */
    public static final int hashSeed = 0;

    /** Color.equals */
    public static boolean colorEquals(long a, long b) { return ColorBridges.colorEquals(a, b); }
    /**
     * Alias of colorEquals; true only for identical bits.
     */
    public static boolean isEqual(long a, long b) { return ColorBridges.colorEquals(a, b); }
    /** Color.toString */
    public static String colorToString(long color) { return ColorBridges.colorToString(color); }
    /**
     * Gives the same text as colorToString.
     */
    public static String asString(long color) { return ColorBridges.colorToString(color); }
    /** Color.copy(alpha = alpha) */
    public static long alpha(float alpha, long color) { return ColorBridges.withAlpha(alpha, color); }
}
