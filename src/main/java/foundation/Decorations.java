/*
 * Groups the background modifier and BorderStroke builders for Java; both take the colour as a
 * packed Long and defer to FoundationHelpers, which rebuilds the Color and Dp.
 */
package foundation;

/** Bridge: foundation.Decorations holds Modifier.background and BorderStroke. */
public final class Decorations {
    private Decorations() {}

    /** Modifier.background(color, shape) */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return foundation.FoundationHelpers.background(modifier, color, shape);
    }
    /** BorderStroke(width, color) */
    public static androidx.compose.foundation.BorderStroke borderStroke(float width, long color) {
        return foundation.FoundationHelpers.borderStroke(width, color);
    }
}
