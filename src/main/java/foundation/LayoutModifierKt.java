/*
 * Gives Java background, clickable and border modifiers that take packed Long colours and float dp
 * widths; each hands on to FoundationHelpers.
 */
package foundation;

/** Bridge: foundation.LayoutModifierKt holds foundation modifiers. */
public final class LayoutModifierKt {
    private LayoutModifierKt() {}

    /** Modifier.background(color, shape) */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return foundation.FoundationHelpers.background(modifier, color, shape);
    }
    /** Modifier.clickable(enabled, onClickLabel, onClick) */
    public static androidx.compose.ui.Modifier clickableDefault(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        // Mask bit 0 means enabled was left out, which makes it true; onClick is cast without a
        // check to the Unit-returning type that clickable takes.
        return foundation.FoundationHelpers.clickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick);
    }
    /** Modifier.border(width, color, shape) */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        // The width counts dp, so 1f draws a 1 dp border.
        return foundation.FoundationHelpers.border(modifier, width, color, shape);
    }
}
