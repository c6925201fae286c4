/*
 * Gives Java a static entry to Compose's clip, which cuts the content off outside the given shape.
 */
package draw;

/** Bridge: draw.ClipModifiers holds Modifier.clip. */
public final class ClipModifiers {
    private ClipModifiers() {}

    /** Modifier.clip */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
