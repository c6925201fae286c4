/*
 * DEFAULT is Compose's rectangle shape, read once when the class initializes; rounded(radius)
 * delegates to units.UnitHelpers.roundedShape, and the private constructor keeps the class
 * static-only.
 */
package shapes;

/** Bridge: shapes.Shapes holds shapes. */
public final class Shapes {
    private Shapes() {}

    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape DEFAULT = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    /** RoundedCornerShape(radius.dp) */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return units.UnitHelpers.roundedShape(radius);
    }
}
