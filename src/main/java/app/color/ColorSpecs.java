/*
 * Static forwarders to graphics.ColorBridges that compare and print packed Compose colors.
 */
package app.color;

/** Bridge: app.color.ColorSpecs holds Compose Color helpers for packed colors (see graphics.ColorSpecs). */
public final class ColorSpecs {
    /**
     * Private, so the class cannot be instantiated outside itself.
     */
    private ColorSpecs() {}

    /** The seed the minified hashCode bodies read and drop. */
    public static final int hashSeed = 0;

    /** Color.equals */
    public static boolean equal(long a, long b) { return graphics.ColorBridges.colorEquals(a, b); }
    /** Color.toString */
    public static String toText(long color) { return graphics.ColorBridges.colorToString(color); }
}
