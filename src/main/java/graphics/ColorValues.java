/*
 * Builds packed Compose colors from ARGB values or components for Java callers, and boxes a packed
 * value back into a Color through ColorBridges.
 */
package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Bridge: graphics.ColorValues builds packed Compose colors (ColorKt.Color). */
public final class ColorValues {
    /**
     * Static members only.
     */
    private ColorValues() {}

    /** Color(argb: Long) */
    /** The login screen's background colour (white), packed, under the background art. */
    public static final long BACKGROUND = ColorKt.Color(0xFFFFFFFFL);

    /** The boxed Color of a packed value. */
    public static androidx.compose.ui.graphics.Color box(long color) { return graphics.ColorBridges.boxColor(color); }

    /**
     * Only the low 32 bits of argb are read, as 0xAARRGGBB, so 0xFFFFFFFFL gives opaque white, as
     * BACKGROUND does.
     */
    public static long fromLong(long argb) { return ColorKt.Color(argb); }
    /** Color(argb: Int) */
    public static long fromInt(int argb) { return ColorKt.Color(argb); }
    /** Color(red, green, blue, alpha) */
    public static long fromRgba(int red, int green, int blue, int alpha) { return ColorKt.Color(red, green, blue, alpha); }
}
