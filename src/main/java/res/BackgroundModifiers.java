/*
 * Gives Java callers a static N that forwards a modifier, a packed colour and a shape to
 * FoundationHelpers.background.
 */
package res;

/** Bridge: res.BackgroundModifiers.N is foundation's Modifier.background(color, shape). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {}

    /** Modifier.background(color, shape) of a packed color */
    public static androidx.compose.ui.Modifier N(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        // The modifier that comes back is the input modifier with the background added.
        return foundation.FoundationHelpers.background(modifier, color, shape);
    }
}
