/*
 * Gives Java code a static entry to the Kotlin copyStyle, passing all ten values and the mask
 * through unchanged.
 */
package text;

/** Bridge: text.TextStyles.copy is TextStyle.copy in the minified form (see TextStyleHelpers.kt). */
public final class TextStyles {
    private TextStyles() {}

    /**
     * fontFamily and textDecoration arrive as plain Objects; anything other than FontFamily,
     * TextDecoration or null throws ClassCastException when its mask bit is clear.
     */
    public static androidx.compose.ui.text.TextStyle copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing, long background,
            int textAlign, long lineHeight, Object textDecoration, int mask) {
        return TextStyleHelpers.copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign,
                lineHeight, textDecoration, mask);
    }
}
