/*
 * Gives Java static entries to Compose's rotate; the one-argument form starts from the empty
 * Modifier.
 */
package draw;

/** Bridge: draw.RotateKt holds Modifier.rotate. */
public final class RotateKt {
    private RotateKt() {}

    /** Modifier.rotate(degrees) */
    public static androidx.compose.ui.Modifier rotate(float degrees) {
        return androidx.compose.ui.draw.RotateKt.rotate(androidx.compose.ui.Modifier.Companion, degrees);
    }
    /** Modifier.rotate(degrees) */
    public static androidx.compose.ui.Modifier rotate(androidx.compose.ui.Modifier modifier, float degrees) {
        // Degrees turn clockwise about the centre; for example, 90f is a quarter turn.
        return androidx.compose.ui.draw.RotateKt.rotate(modifier, degrees);
    }
}
