/*
 * Lets Java remember a VectorPainter for an ImageVector within the current composition.
 */
package vector;

/** Bridge: vector.VectorPainters holds rememberVectorPainter. */
public final class VectorPainters {
    private VectorPainters() {}

    /** rememberVectorPainter(image) */
    public static androidx.compose.ui.graphics.vector.VectorPainter rememberPainter(androidx.compose.ui.graphics.vector.ImageVector image, androidx.compose.runtime.Composer composer) {
        // The final 0 is the changed mask: no parameter state is known, so the runtime compares
        // image itself.
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
