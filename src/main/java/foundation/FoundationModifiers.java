/*
 * Lets Java build foundation modifiers and a scroll state. Colour and click modifiers go through
 * FoundationHelpers, scrolling calls ScrollKt directly, and a mask argument marks the parameters
 * the caller left at their defaults.
 */
package foundation;

/** Bridge: foundation.FoundationModifiers holds foundation modifiers. */
public final class FoundationModifiers {
    private FoundationModifiers() {}

    /** Modifier.background(color, shape) */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return foundation.FoundationHelpers.background(modifier, color, shape);
    }
    /** Modifier.clickable(enabled, onClickLabel, onClick) */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int mask) {
        // Mask bit 0 means enabled was left out, so it becomes true: mask 1 with enabled false
        // still yields an enabled clickable.
        return foundation.FoundationHelpers.clickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, onClick);
    }
    /** Modifier.verticalScroll(state, enabled) */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, int mask) {
        // Mask bit 1 plays the same role for enabled; fling behaviour is fixed at null and reverse
        // scrolling at false.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }
    /** rememberScrollState() */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        // Starts at scroll position 0; mask 1 tells rememberScrollState to use its default initial
        // value.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
