/*
 * Gives Java a static background entry that takes the colour as a packed long and passes it, with
 * the shape, to foundation.FoundationHelpers unchanged.
 */
package drawing;

/** Bridge: drawing.Backgrounds holds Modifier.background. */
public final class Backgrounds {
    private Backgrounds() {}

    /** Modifier.background(color, shape) */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return foundation.FoundationHelpers.background(modifier, color, shape);
    }
}
